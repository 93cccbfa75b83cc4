package r5;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

// A future that runs listeners on their executor once it is done.
public final class ListenerFuture extends CompletableFuture<Object> {
    public void a(Runnable listener, Executor executor) {
        // Runs the listener on the given executor after success and failure alike.
        whenCompleteAsync((value, error) -> listener.run(), executor);
    }
}
