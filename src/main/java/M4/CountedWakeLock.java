package M4;

import android.content.Context;
import android.os.PowerManager;

// A counted wake lock named j: the system lock w is held while the count c is above 0.
public final class CountedWakeLock {
    public final Object a = new Object();
    public final String j;
    public final PowerManager.WakeLock w;
    public int c;

    public CountedWakeLock(Context context, String j) {
        this.j = j;
        w = ((PowerManager) context.getSystemService(Context.POWER_SERVICE)).newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, j);
        w.setReferenceCounted(false);
    }

    public boolean b() {
        synchronized (a) {
            return c > 0;
        }
    }

    // Gives back one hold, if any.
    public void d() {
        synchronized (a) {
            if (c > 0) {
                e();
            }
        }
    }

    // Drops one from the count; the system lock goes with the last.
    public void e() {
        synchronized (a) {
            if (--c == 0 && w.isHeld()) {
                w.release();
            }
        }
    }
}
