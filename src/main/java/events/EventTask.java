/*
 * Keeps an event time and up to two payloads, then replays them onto whatever listener invoke
 * receives, cast to AnalyticsListener; extra is read only for the format change.
 */
package events;

import analytics.AnalyticsListener;
import analytics.EventTime;
import common.ResultListener;
import media.TrackFormat;
import playback.ReuseEvaluation;

/** Tells an analytics listener of a format change (kind 1) or an error (kind 2). */
public final class EventTask implements ResultListener {
    public final EventTime eventTime;
    public final Object value;
    public final Object extra;
    public final int kind;

    public EventTask(EventTime eventTime, Object value, Object extra, int kind) {
        this.eventTime = eventTime;
        this.value = value;
        this.extra = extra;
        this.kind = kind;
    }

    @Override
    public void invoke(Object listener) {
        // Any kind other than 1 takes the error path, so value must then be an Exception or the
        // cast throws ClassCastException.
        if (kind == 1) {
            ((AnalyticsListener) listener).onFormatChanged(eventTime, (TrackFormat) value, (ReuseEvaluation) extra);
        } else {
            ((AnalyticsListener) listener).onError(eventTime, (Exception) value);
        }
    }
}
