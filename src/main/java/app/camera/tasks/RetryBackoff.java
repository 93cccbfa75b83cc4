/*
 * Tracks retry timing in two ways that share fields: recordFailure collects failures and rethrows
 * the first one once its window has passed, while retryDelay and timeoutMillis derive delays from
 * whether the ActiveState held in exc is active.
 */
package app.camera.tasks;

import android.os.SystemClock;

import status.StatusHolder;

public final class RetryBackoff {
    public Object exc;
    public long delay;
    public long timeout;

    public RetryBackoff(int delayMs) {
        this.delay = 100L;
    }

    /**
     * The first failure starts a window of now plus delay, and a later call at or past its end
     * throws the first failure with this one suppressed and clears it; for example, with delay
     * 100, a failure 150 ms after the first throws.
     */
    public final void recordFailure(Exception failure) {
        long elapsedRealtime = SystemClock.elapsedRealtime();
        Exception exc = (Exception) this.exc;
        if (exc == null) {
            this.exc = failure;
            this.timeout = elapsedRealtime + delay;
        }
        if (elapsedRealtime >= this.timeout) {
            Exception first = (Exception) this.exc;
            if (first != failure) {
                first.addSuppressed(failure);
            }
            Exception pending = (Exception) this.exc;
            this.exc = null;
            throw sneakyThrow(pending);
        }
    }

    public RetryBackoff() {
        this.delay = 0L;
        this.timeout = -1L;
        this.exc = new StatusHolder(2);
    }

    public final int retryDelay() {
        if (!((ActiveState) exc).isActive()) {
            return 700;
        }
        long uptimeMillis = SystemClock.uptimeMillis();
        if (timeout == -1L) {
            timeout = uptimeMillis;
        }
        long elapsed = uptimeMillis - timeout;
        // timeout holds the uptime of the first active call, so 150000 ms after it the delay is
        // 2000.
        if (elapsed <= 120000L) {
            return 1000;
        }
        if (elapsed <= 300000L) {
            return 2000;
        }
        return 4000;
    }

    public final int timeoutMillis() {
        if (!((ActiveState) exc).isActive()) {
            long delay = this.delay;
            return delay > 0L ? Math.min((int) delay, 10000) : 10000;
        }
        long delay = this.delay;
        return delay > 0L ? Math.min((int) delay, 1800000) : 1800000;
    }

    public RetryBackoff(int mode, int variant) {}

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
