package app.playback.tasks;

import common.ResultListener;

import media.Format;
import media.Timeline;

import source.LoadData;
import source.PeriodId;

import support.ValueHolder;

/**
 * Listener task that, for kind 0, stores a load's format on a MetricsListener as the pending
 * format for its track type.
 */
public final class PendingStoreWrite implements ResultListener {
    public final int kind;
    public final EventTime owner;
    public final LoadData info;

    public PendingStoreWrite(EventTime owner, LoadData updateMediaItem, int index) {
        this.kind = index;
        this.owner = owner;
        this.info = updateMediaItem;
    }

    @Override
    public final void invoke(Object obj) {
        int i = this.kind;
        PlaybackListener listener = (PlaybackListener) obj;
        switch (i) {
            case 0:
                MetricsListener metrics = (MetricsListener) listener;
                metrics.getClass();
                EventTime eventTime = this.owner;
                // Loads without a media period id have no session, so nothing is recorded.
                if (eventTime.mediaPeriodId != null) {
                    LoadData loadData = this.info;
                    Format format = loadData.format;
                    format.getClass();
                    PeriodId periodId = eventTime.mediaPeriodId;
                    periodId.getClass();
                    Timeline timeline = eventTime.timeline;
                    // The session id depends on both the timeline and the period id.
                    String sessionId = metrics.sessionManager.getSessionId(timeline, periodId);
                    int reason = loadData.reason;
                    ValueHolder pending = new ValueHolder(format, reason, sessionId, 3);
                    int trackType = loadData.trackType;
                    // Track types 0 and 2 share the main slot; unknown types are ignored.
                    if (trackType != 0) {
                        if (trackType == 1) {
                            // Each slot keeps only the latest format; a later load overwrites it.
                            metrics.pendingAltFormat = pending;
                            break;
                        } else if (trackType != 2) {
                            if (trackType == 3) {
                                metrics.pendingExtraFormat = pending;
                            }
                            break;
                        }
                    }
                    metrics.pendingMainFormat = pending;
                    break;
                }
                break;
            // Other kinds only require a non-null listener.
            default:
                listener.getClass();
                break;
        }
    }
}
