package app.playback.tasks;

import common.ResultListener;

import source.LoadData;
import source.LoadInfo;

/**
 * All three branches only check that obj is a non-null PlaybackListener; a wrong type throws
 * ClassCastException at the cast.
 */
public final class LoadEventHandler implements ResultListener {
    public final int kind;

    public LoadEventHandler(EventTime owner, LoadInfo loadInfo, LoadData loadData, int i) {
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
            default:
                listener.getClass();
                break;
        }
    }
}
