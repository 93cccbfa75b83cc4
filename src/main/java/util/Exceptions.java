/*
 * Formats an exception's stack trace as a string through android.util.Log.
 */
package util;

import android.util.Log;

public final class Exceptions {
    public static String stackTrace(Exception error) {
        return Log.getStackTraceString(error);
    }
}
