package app.playback.tasks;

import common.ResultListener;

/**
 * Each branch just checks its listener: a null obj makes getClass() throw, and a wrong type fails
 * at the cast.
 */
public final class FlagStateEventHandler implements ResultListener {
    public final int kind;

    public FlagStateEventHandler(EventTime owner, boolean flag, int value, int kind) {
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
            default:
                listener.getClass();
                break;
        }
    }
}
