package app.playback.tasks;

import common.ResultListener;

/**
 * Every kind does the same: the cast fails for non-PlaybackListener objects and getClass() throws
 * on null.
 */
public final class FlagEventHandler implements ResultListener {
    public final int kind;

    public FlagEventHandler(int n, EventTime owner, boolean flag) {
        this.kind = n;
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
