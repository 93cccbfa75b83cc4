package concurrent;

import app.tasks.DispatchRunnable;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/**
 * Runs its tasks one at a time, in order, on the delegate. The queue is {@code a}; the state
 * {@code d} is 1 when idle, 2 once a drain is posted and 4 while draining; {@code e} counts drains.
 */
public final class SequentialExecutor implements Executor {
    public final ArrayDeque<Runnable> a = new ArrayDeque<>();
    public int d = 1;
    public long e;
    public final Executor delegate;

    public SequentialExecutor(Executor delegate) {
        this.delegate = delegate;
    }

    @Override
    public void execute(Runnable task) {
        synchronized (a) {
            a.add(task);
            // A drain is already posted or running, and it will pick this task up.
            if (d != 1) {
                return;
            }
            d = 2;
        }
        try {
            // Posted outside the lock, so the delegate is never called while the queue lock is
            // held.
            delegate.execute(new DispatchRunnable(this, 4));
        } catch (RuntimeException | Error rejected) {
            synchronized (a) {
                // Undone so the queue keeps no task that will never run, and the next execute
                // posts a drain again.
                a.removeLastOccurrence(task);
                d = 1;
            }
            throw rejected;
        }
    }
}
