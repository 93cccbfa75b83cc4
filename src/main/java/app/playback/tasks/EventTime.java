/*
 * Pairs a timeline with a period id for a playback event; both references are fixed at
 * construction.
 */
package app.playback.tasks;

import media.Timeline;

import source.PeriodId;

public class EventTime {
    public final Timeline timeline;
    public final PeriodId mediaPeriodId;

    public EventTime(Timeline timeline, PeriodId mediaPeriodId) {
        this.timeline = timeline;
        this.mediaPeriodId = mediaPeriodId;
    }
}
