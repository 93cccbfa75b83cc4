package logging;

// In-app messaging's log, under one tag.
public final class DebugLog {
    public static void debug(String message) {
        Logger.debug("InAppMessaging", message);
    }

    public static void info(String message) {
        Logger.log("InAppMessaging", message);
    }
}
