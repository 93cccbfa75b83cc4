/*
 * Reads a future's result without passing on InterruptedException. getDone first checks that the
 * future is finished, then both methods share the retrying wait.
 */
package futures;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import checks.Checks;

public class FutureHelper {
    public static <V> V getDone(Future<V> future) throws ExecutionException {
        // The state check runs before any wait, and its message carries the future's own text.
        Checks.checkState("Future was expected to be done: " + future, future.isDone());
        return getUninterruptibly(future);
    }

    // Waits through interrupts and sets the thread's interrupt flag again afterwards.
    public static <V> V getUninterruptibly(Future<V> future) throws ExecutionException {
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    // A failed future still throws ExecutionException and a cancelled one
                    // CancellationException; only interrupts are retried.
                    return future.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
