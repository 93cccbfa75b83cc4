/*
 * Offers two ways onto one executor. enqueue hands a Runnable straight to it and returns nothing.
 * Runner.call wraps a Callable with Tasks.call, so the returned Task carries the callable's
 * result, or its exception if it throws.
 */
package Z5;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

// The client's work queue: all its work runs on one executor.
public final class AsyncQueue {
    public final Runner runner;

    public AsyncQueue(Executor executor) {
        this.runner = new Runner(executor);
    }

    public void enqueue(Runnable work) {
        runner.executor.execute(work);
    }

    public static final class Runner {
        private final Executor executor;

        /**
         * Package-private, so only code in Z5 builds a Runner around the executor.
         */
        Runner(Executor executor) {
            this.executor = executor;
        }

        public Task call(Callable work) {
            return Tasks.call(executor, work);
        }
    }
}
