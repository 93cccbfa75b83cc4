/*
 * Returns a new ListenerFuture that is already completed with the given value.
 */
package D;

public final class ImmediateFutures {
    public static r5.ListenerFuture e(Object value) {
        r5.ListenerFuture future = new r5.ListenerFuture();
        future.complete(value);
        return future;
    }
}
