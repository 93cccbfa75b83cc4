package q3;

import logging.Logger;

// In-app messaging's debug log.
public final class DebugLog {
    public static void k(String message) {
        Logger.debug("FIAM.Display", message);
    }

    public static void j(String label, int first, int second) {
        k(label + ": " + first + ", " + second);
    }
}
