package app.playback.tasks;

import common.ResultListener;

import java.util.HashMap;

import source.PeriodId;

/**
 * Listener task that, for non-zero kinds, adds one event's count and duration to the per-session
 * totals on a MetricsListener.
 */
public final class CounterUpdate implements ResultListener {
    public final int kind;
    public final EventTime owner;
    public final int count;
    public final long duration;

    public CounterUpdate(EventTime owner, int count, long duration, long consumedDuration, int index) {
        this.kind = index;
        this.owner = owner;
        this.count = count;
        this.duration = duration;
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
                MetricsListener metrics = (MetricsListener) listener;
                metrics.getClass();
                EventTime eventTime = this.owner;
                PeriodId periodId = eventTime.mediaPeriodId;
                // Without a media period id there is no session to charge, so the event is
                // dropped.
                if (periodId != null) {
                    String sessionId = metrics.sessionManager.getSessionId(eventTime.timeline, periodId);
                    HashMap durations = metrics.durationTotals;
                    Long previousDuration = (Long) durations.get(sessionId);
                    HashMap counts = metrics.countTotals;
                    Long previousCount = (Long) counts.get(sessionId);
                    // A session seen for the first time starts from 0; e.g. a stored 500 plus a
                    // duration of 200 stores 700.
                    durations.put(sessionId, (previousDuration == null ? 0L : previousDuration.longValue()) + this.duration);
                    counts.put(sessionId, (previousCount != null ? previousCount.longValue() : 0L) + this.count);
                    break;
                }
                break;
        }
    }
}
