/*
 * Dedicated handler thread for measurement work: post queues tasks on its looper, which exists
 * only after start(), and checkOnWorkerThread fails unless called from this thread.
 */
package measurement;

import android.os.Handler;
import android.os.HandlerThread;

import checks.Checks;

public final class Worker extends HandlerThread {
    public Worker() {
        super("Measurement Worker");
    }

    public void checkOnWorkerThread() {
        Checks.checkState("Call expected from worker thread", Thread.currentThread() == this);
    }

    public void post(Runnable task) {
        new Handler(getLooper()).post(task);
    }
}
