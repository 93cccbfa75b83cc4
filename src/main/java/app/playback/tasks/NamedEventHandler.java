package app.playback.tasks;

import common.ResultListener;

/**
 * Both kinds behave alike: obj must be a non-null PlaybackListener, or the cast or getClass()
 * throws.
 */
public final class NamedEventHandler implements ResultListener {
    public final int kind;

    public NamedEventHandler(EventTime owner, String name, int i) {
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
