package async;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/** A future that runs listeners on their executor once it is done. */
public interface AsyncResult extends Future<Object> {
    /**
     * Each call pairs one listener with the executor it runs on.
     */
    void addListener(Runnable listener, Executor executor);
}
