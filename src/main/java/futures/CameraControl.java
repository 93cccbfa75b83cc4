/*
 * Wraps a CompletableFuture and exposes only completion with a value. complete returns false when
 * the future was already done.
 */
package futures;

import java.util.concurrent.CompletableFuture;

/** The completing side of a camera control's future. */
public class CameraControl {
    public final CompletableFuture<Object> future;

    public CameraControl() {
        this(new CompletableFuture<>());
    }

    public CameraControl(CompletableFuture<Object> future) {
        this.future = future;
    }

    public boolean complete(Object value) {
        return future.complete(value);
    }
}
