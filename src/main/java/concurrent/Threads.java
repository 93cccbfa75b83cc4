/*
 * True only when called on the thread that runs the main looper.
 */
package concurrent;

import android.os.Looper;

public final class Threads {
    public static boolean isMainThread() {
        return Looper.getMainLooper().isCurrentThread();
    }
}
