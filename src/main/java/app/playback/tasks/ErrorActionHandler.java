package app.playback.tasks;

import common.ResultListener;

/**
 * The kind chooses between branches that all act the same, throwing only when obj is null or not a
 * PlaybackListener.
 */
public final class ErrorActionHandler implements ResultListener {
    public final int kind;

    public ErrorActionHandler(EventTime owner, Exception error, int i) {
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
            case 1:
                listener.getClass();
                break;
            case 2:
                listener.getClass();
                break;
            default:
                listener.getClass();
                break;
        }
    }
}
