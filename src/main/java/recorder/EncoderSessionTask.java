/*
 * Resolver that stores its completer on the session. Kind 0 stores it as readyCompleter, and every
 * other kind as releasedCompleter. A later attach of the same kind replaces the earlier completer.
 */
package recorder;

import adapters.FutureAdapter;
import futures.Completer;

/** Keeps the completer of the session's ready (kind 0) or released (kind 1) future. */
public final class EncoderSessionTask implements FutureAdapter.Resolver {
    public final EncoderSession session;
    public final int kind;

    public EncoderSessionTask(EncoderSession session, int kind) {
        this.session = session;
        this.kind = kind;
    }

    @Override
    public void attachCompleter(Completer completer) {
        if (kind == 0) {
            session.readyCompleter = completer;
        } else {
            session.releasedCompleter = completer;
        }
    }
}
