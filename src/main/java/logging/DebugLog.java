/*
 * Logs under the fixed tag DebugLog at debug or info level through Logger.
 */
package logging;

public final class DebugLog {
    public static void debug(String message) {
        Logger.debug("DebugLog", message);
    }

    public static void info(String message) {
        Logger.log("DebugLog", message);
    }
}
