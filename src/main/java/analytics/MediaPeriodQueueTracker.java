package analytics;

import app.playback.tasks.PeriodSelector;
import collect.FixedList;
import collect.RegularFixedList;
import media.PlayerHandle;
import media.Timeline;
import media.TimelinePeriod;
import source.PeriodId;

/** The analytics view of the player's period queue; the period logic is PeriodSelector's. */
public final class MediaPeriodQueueTracker {
    public final TimelinePeriod period = new TimelinePeriod();
    public final PeriodSelector selector = new PeriodSelector(period);
    /**
     * Starts as the empty list, not null.
     */
    public FixedList queue = RegularFixedList.EMPTY;
    public PeriodId currentPeriod;
    public PeriodId playingPeriod;
    public PeriodId readingPeriod;

    public static PeriodId findCurrentPeriod(PlayerHandle player, FixedList queue, PeriodId playingPeriod, TimelinePeriod period) {
        // Defers entirely to PeriodSelector.
        return PeriodSelector.resolvePeriod(player, queue, playingPeriod, period);
    }

    // Keeps, for each tracked period, a timeline that holds it.
    public void updateTimeline(Timeline timeline) {
        // The selector's names differ from the tracker's: playing goes to reading, reading to
        // loading, and current to last.
        selector.periods = queue;
        selector.readingPeriod = playingPeriod;
        selector.loadingPeriod = readingPeriod;
        selector.lastPeriod = currentPeriod;
        selector.updatePeriods(timeline);
    }
}
