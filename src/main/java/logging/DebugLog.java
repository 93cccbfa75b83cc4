package logging;

public final class DebugLog {
    public static void debug(String message) {
        Logger.debug("DebugLog", message);
    }
}
