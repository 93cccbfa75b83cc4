package encoder;

/** Tells an encoder listener that encoding started (kind 0). */
public final class ListenerTask implements Runnable {
    public final EncoderListener listener;
    public final int kind;

    public ListenerTask(EncoderListener listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Runs on whatever thread executes this task, not necessarily the listener's own thread.
        listener.onEncodeStart();
    }
}
