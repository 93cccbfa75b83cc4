package futures;

import async.AsyncResult;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

/** A future completed through its completer. */
public class CompleterFuture extends CompletableFuture<Object> implements AsyncResult {
    public Completer completer;

    @Override
    public void addListener(Runnable listener, Executor executor) {
        whenCompleteAsync((value, error) -> listener.run(), executor);
    }
}
