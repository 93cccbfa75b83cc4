package futures;

import java.util.concurrent.CompletableFuture;

/** The completing side of a camera control's future. */
public class CameraControl {
    public final CompletableFuture<Object> future = new CompletableFuture<>();

    public boolean complete(Object value) {
        return future.complete(value);
    }
}
