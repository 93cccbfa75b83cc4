package streaming;

import java.util.ArrayDeque;
import java.util.Deque;

/** A streaming session's client; it sets up its tracks one request at a time. */
public final class StreamClient {
    public final StreamPlayback playback = new StreamPlayback();
    public final Deque<Runnable> pendingSetups = new ArrayDeque<>();
    public SessionState session = new SessionState(this);
    public boolean hasTransports;
    public boolean setUp;

    // Sends the next track's setup request, or marks the session set up when none is left.
    public void continueSetup() {
        // ArrayDeque rejects null elements, so null from poll only means the queue is empty and
        // every track is set up.
        Runnable next = pendingSetups.poll();
        if (next == null) {
            setUp = true;
        } else {
            next.run();
        }
    }
}
