/*
 * Extends the tasks EventTime, which keeps the timeline and period id, with a window index.
 */
package analytics;

import media.Timeline;
import source.PeriodId;

public final class EventTime extends app.playback.tasks.EventTime {
    public final int windowIndex;

    public EventTime(Timeline timeline, int windowIndex, PeriodId mediaPeriodId) {
        super(timeline, mediaPeriodId);
        this.windowIndex = windowIndex;
    }
}
