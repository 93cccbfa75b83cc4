/*
 * Logs every message at debug level under one fixed tag; logPair("size", 3, 4) logs "size: 3, 4".
 */
package q3;

import logging.Logger;

// In-app messaging's debug log.
public final class DisplayLog {
    public static void log(String message) {
        Logger.debug("FIAM.Display", message);
    }

    public static void logPair(String label, int first, int second) {
        log(label + ": " + first + ", " + second);
    }
}
