/*
 * Completes its CompleterFuture, with a value through set or a failure through setException; each
 * returns false if the future was already complete.
 */
package futures;

import adapter.ResultCompleter;

public final class Completer extends CameraControl implements ResultCompleter {
    public Completer(CompleterFuture future) {
        super(future);
    }

    public boolean set(Object value) {
        return complete(value);
    }

    public boolean setException(Throwable error) {
        return future.completeExceptionally(error);
    }
}
