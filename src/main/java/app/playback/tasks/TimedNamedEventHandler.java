package app.playback.tasks;

import common.ResultListener;

/**
 * Whatever the kind, invoke only requires obj to be a non-null PlaybackListener; otherwise it
 * throws.
 */
public final class TimedNamedEventHandler implements ResultListener {
    public final int kind;

    public TimedNamedEventHandler(EventTime owner, String name, long elapsed, long consumedDuration, int i) {
        this.kind = i;
    }

    @Override
    public final void invoke(Object obj) {
        int i = this.kind;
        PlaybackListener listener = (PlaybackListener) obj;
        switch (i) {
            case 0:
                listener.getClass();
                break;
            default:
                listener.getClass();
                break;
        }
    }
}
