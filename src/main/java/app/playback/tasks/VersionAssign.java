package app.playback.tasks;

import common.ResultListener;

import java.io.IOException;

import source.LoadData;
import source.LoadInfo;

public final class VersionAssign implements ResultListener {
    public final LoadData loadData;

    public VersionAssign(EventTime owner, LoadInfo loadInfo, LoadData loadData, IOException error, boolean flag) {
        this.loadData = loadData;
    }

    @Override
    public final void invoke(Object obj) {
        MetricsListener metrics = (MetricsListener) ((PlaybackListener) obj);
        metrics.getClass();
        // Overwrites the previous value, so only the data type of the most recent event is kept.
        metrics.lastErrorDataType = this.loadData.dataType;
    }
}
