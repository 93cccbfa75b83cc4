package analytics;

import android.util.SparseArray;

import common.ResultListener;
import events.EventTask;
import media.Timeline;
import playback.PlayerEngine;
import source.PeriodId;

import java.util.ArrayList;
import java.util.List;

public final class AnalyticsCollector implements AnalyticsSink {
    public final PlayerEngine player;
    public final MediaPeriodQueueTracker queueTracker = new MediaPeriodQueueTracker();
    public final List<AnalyticsListener> listeners = new ArrayList<>();
    public final SparseArray<EventTime> eventTimes = new SparseArray<>();

    public AnalyticsCollector(PlayerEngine player) {
        this.player = player;
    }

    // An event time at the period being read; a window holds one period here, so the window index
    // is the reading period's index in the timeline, or the player's current one while none is set.
    public EventTime newEventTime() {
        Timeline timeline = player.currentTimeline();
        PeriodId reading = queueTracker.readingPeriod;
        // Window index and period index are the same here because each window holds one period.
        int windowIndex = reading == null ? player.getCurrentPeriodIndex() : timeline.getIndexOfPeriod(reading.periodUid);
        return new EventTime(timeline, windowIndex, reading);
    }

    public void sendEvent(EventTime eventTime, int eventId, ResultListener event) {
        // Only the latest event time per id is kept, and it is recorded before any listener runs.
        eventTimes.put(eventId, eventTime);
        for (AnalyticsListener listener : listeners) {
            // Every listener gets the same event; a listener that throws stops the rest.
            event.invoke(listener);
        }
    }

    public void onError(int windowIndex, PeriodId periodId, Exception error) {
        EventTime eventTime = new EventTime(player.currentTimeline(), windowIndex, periodId);
        // Errors go out under id 1024 with the caller's window index, not the one newEventTime
        // derives.
        sendEvent(eventTime, 1024, new EventTask(eventTime, error, null, 2));
    }
}
