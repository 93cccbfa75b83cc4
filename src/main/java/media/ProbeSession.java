/*
 * Holds one completion callback for a probe session, fixed at construction.
 */
package media;

import callback.CompleteCallback;

public final class ProbeSession {
    public final CompleteCallback completeCallback;

    public ProbeSession(CompleteCallback completeCallback) {
        this.completeCallback = completeCallback;
    }
}
