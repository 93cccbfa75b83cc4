package M4;

import android.content.Context;
import android.os.PowerManager;

// A counted wake lock: the system wake lock is held while the count is above 0.
public final class CountedWakeLock {
    public final Object lock = new Object();
    public final String name;
    public final PowerManager.WakeLock wakeLock;
    public int count;

    public CountedWakeLock(Context context, String name) {
        this.name = name;
        wakeLock = ((PowerManager) context.getSystemService(Context.POWER_SERVICE)).newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, name);
        // The system lock is not reference counted, so one release frees it however often it was
        // acquired; count does the counting.
        wakeLock.setReferenceCounted(false);
    }

    public boolean isHeld() {
        synchronized (lock) {
            return count > 0;
        }
    }

    // Gives back one hold, if any.
    public void release() {
        synchronized (lock) {
            // Keeps extra releases from pushing the count below 0.
            if (count > 0) {
                decrement();
            }
        }
    }

    // Drops one from the count; the system wake lock goes with the last.
    public void decrement() {
        synchronized (lock) {
            if (--count == 0 && wakeLock.isHeld()) {
                wakeLock.release();
            }
        }
    }
}
