/*
 * A CompletableFuture that meets ListenableResult by turning addListener into a completion stage.
 */
package futures;

import concurrent.ListenableResult;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

/** A future completed through its completer. */
public class CompleterFuture extends CompletableFuture<Object> implements ListenableResult {
    public Completer completer;

    @Override
    public void addListener(Runnable listener, Executor executor) {
        // The listener runs on the executor for any outcome, cancellation included, and gets
        // neither the value nor the error.
        whenCompleteAsync((value, error) -> listener.run(), executor);
    }
}
