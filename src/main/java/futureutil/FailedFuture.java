/*
 * A CompleterFuture that has already failed with the given error once it is built.
 */
package futureutil;

import futures.CompleterFuture;

public final class FailedFuture extends CompleterFuture {
    public FailedFuture(Throwable error) {
        completeExceptionally(error);
    }
}
