package callbacks;

import concurrent.ResultListener;
import logging.Logger;
import recorder.EncoderSession;

/** Marks the encoder session ready (state 4) once its setup succeeds, and fails its ready future otherwise. */
public final class SessionCallback implements ResultListener {
    public final EncoderSession session;
    public final int kind;

    public SessionCallback(EncoderSession session, int kind) {
        this.session = session;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object result) {
        // Set before the future completes, so code woken by the ready future already sees state 4.
        session.state = 4;
        session.readyCompleter.set(null);
    }

    @Override
    public void onFailure(Throwable error) {
        // On failure the state is left as it was, and only the future fails.
        Logger.warn("VideoEncoderSession", "Encoder setup failed: " + error);
        session.readyCompleter.setException(error);
    }
}
