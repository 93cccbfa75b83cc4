/*
 * Collects Runnables in a concurrent queue. drain() polls and runs them in FIFO order until poll
 * returns null.
 */
package work;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public final class WorkQueue {
    public final Queue<Runnable> pending = new ConcurrentLinkedQueue<>();

    public void drain() {
        for (Runnable task = pending.poll(); task != null; task = pending.poll()) {
            task.run();
        }
    }
}
