package app.playback.tasks;

import common.ResultListener;

/**
 * None of the five branches differ: each only requires obj to be a non-null PlaybackListener, so
 * any kind value gives the same outcome.
 */
public final class IntEventHandler implements ResultListener {
    public final int kind;

    public IntEventHandler(EventTime owner, int value, int kind) {
        this.kind = kind;
    }

    @Override
    public final void invoke(Object obj) {
        int i = this.kind;
        PlaybackListener listener = (PlaybackListener) obj;
        switch (i) {
            case 0:
                listener.getClass();
                break;
            case 1:
                listener.getClass();
                break;
            case 2:
                listener.getClass();
                break;
            case 3:
                listener.getClass();
                break;
            default:
                listener.getClass();
                break;
        }
    }
}
