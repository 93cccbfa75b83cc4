/*
 * Holds one completion callback for an execute session, fixed at construction.
 */
package media;

import callback.CompleteCallback;

public final class ExecuteSession {
    public final CompleteCallback completeCallback;

    public ExecuteSession(CompleteCallback completeCallback) {
        this.completeCallback = completeCallback;
    }
}
