package concurrent;

import logging.Logger;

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
            if (d != 1) {
                return;
            }
            d = 2;
        }
        try {
            delegate.execute(this::drain);
        } catch (RuntimeException | Error rejected) {
            synchronized (a) {
                a.removeLastOccurrence(task);
                d = 1;
            }
            throw rejected;
        }
    }

    private void drain() {
        while (true) {
            Runnable task;
            synchronized (a) {
                if (d != 4) {
                    e++;
                    d = 4;
                }
                task = a.poll();
                if (task == null) {
                    d = 1;
                    return;
                }
            }
            try {
                task.run();
            } catch (RuntimeException failure) {
                Logger.error("SequentialExecutor", "Exception while executing runnable " + task, failure);
            }
        }
    }
}
