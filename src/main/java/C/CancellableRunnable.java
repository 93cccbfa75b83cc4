package C;

import java.util.concurrent.atomic.AtomicReference;

// A posted callback: runs the task in a once, unless it was taken out before.
public final class CancellableRunnable implements Runnable {
    public final AtomicReference<Runnable> a;

    public CancellableRunnable(Runnable task) {
        a = new AtomicReference<>(task);
    }

    @Override
    public void run() {
        // getAndSet runs the task at most once, even if run() is called again or races with a
        // taker.
        Runnable task = a.getAndSet(null);
        if (task != null) {
            task.run();
        }
    }
}
