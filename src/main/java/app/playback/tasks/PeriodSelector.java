package app.playback.tasks;

import base.Equality;

import collect.FixedList;
import collect.FixedMap;
import collect.FixedMaps;
import collect.RegularFixedList;

import common.TimeUtil;

import engine.PlayerImpl;

import media.Player;
import media.Timeline;
import media.TimelinePeriod;

import source.PeriodId;

import support.MapBuilder;

/**
 * Tracks the player's queued periods and remembers, for each, a timeline that still contains it.
 */
public final class PeriodSelector {
    public final TimelinePeriod timeline;
    public FixedList periods;
    public FixedMap periodTimelines;
    public PeriodId readingPeriod;
    public PeriodId loadingPeriod;
    public PeriodId lastPeriod;

    public PeriodSelector(TimelinePeriod period) {
        this.timeline = period;
        this.periods = RegularFixedList.EMPTY;
        this.periodTimelines = FixedMap.EMPTY;
    }

    public static PeriodId resolvePeriod(Player player, FixedList periodQueue, PeriodId currentPeriod, TimelinePeriod period) {
        PlayerImpl playerImpl = (PlayerImpl) player;
        Timeline timeline = playerImpl.getCurrentTimeline();
        int periodIndex = playerImpl.getCurrentPeriodIndex();
        // An empty timeline gives no uid, and equals(null) is false, so no period can match then.
        Object periodUid = timeline.isEmpty() ? null : timeline.getUidOfPeriod(periodIndex);
        int adGroupIndex = -1;
        if (!playerImpl.isPlayingAd() && !timeline.isEmpty()) {
            // Only for content playback: the next ad group is found from the content position
            // minus the period's position offset.
            adGroupIndex = timeline.getPeriod(periodIndex, period).getAdGroupIndex(TimeUtil.toMicros(playerImpl.getContentPosition()) - period.getPositionOffset());
        }
        for (int i = 0; i < periodQueue.size(); i++) {
            PeriodId candidate = (PeriodId) periodQueue.get(i);
            if (isPeriodMatch(candidate, periodUid, playerImpl.isPlayingAd(), playerImpl.getCurrentAdGroupIndex(), playerImpl.getCurrentAdIndexInAdGroup(), adGroupIndex)) {
                return candidate;
            }
        }
        // With an empty queue the current period may still match.
        if (periodQueue.isEmpty() && currentPeriod != null && isPeriodMatch(currentPeriod, periodUid, playerImpl.isPlayingAd(), playerImpl.getCurrentAdGroupIndex(), playerImpl.getCurrentAdIndexInAdGroup(), adGroupIndex)) {
            return currentPeriod;
        }
        return null;
    }

    public static boolean isPeriodMatch(PeriodId periodId, Object periodUid, boolean isPlayingAd, int adGroupIndex, int adIndexInAdGroup, int nextAdGroupIndex) {
        if (!periodId.periodUid.equals(periodUid)) {
            return false;
        }
        // During an ad, group and index must both match; otherwise the id must be content (ad
        // group -1) with the same next ad group.
        return (isPlayingAd && periodId.adGroupIndex == adGroupIndex && periodId.adIndexInAdGroup == adIndexInAdGroup) || (!isPlayingAd && periodId.adGroupIndex == -1 && periodId.nextAdGroupIndex == nextAdGroupIndex);
    }

    public final void addPeriodIfRecorded(MapBuilder builder, PeriodId period, Timeline timeline) {
        if (period == null) {
            return;
        }
        // The new timeline wins while it still holds the period; else the recorded one is kept,
        // and with neither the period is dropped.
        if (timeline.getIndexOfPeriod(period.periodUid) != -1) {
            builder.put(period, timeline);
            return;
        }
        Timeline recordedTimeline = (Timeline) this.periodTimelines.get(period);
        if (recordedTimeline != null) {
            builder.put(period, recordedTimeline);
        }
    }

    public final void updatePeriods(Timeline timeline) {
        MapBuilder builder = FixedMaps.builder();
        // With no queue, only the reading, loading and last periods are kept, each added once.
        if (this.periods.isEmpty()) {
            addPeriodIfRecorded(builder, this.readingPeriod, timeline);
            if (!Equality.areEqual(this.loadingPeriod, this.readingPeriod)) {
                addPeriodIfRecorded(builder, this.loadingPeriod, timeline);
            }
            if (!Equality.areEqual(this.lastPeriod, this.readingPeriod) && !Equality.areEqual(this.lastPeriod, this.loadingPeriod)) {
                addPeriodIfRecorded(builder, this.lastPeriod, timeline);
            }
        } else {
            for (int i = 0; i < this.periods.size(); i++) {
                addPeriodIfRecorded(builder, (PeriodId) this.periods.get(i), timeline);
            }
            if (!this.periods.contains(this.lastPeriod)) {
                addPeriodIfRecorded(builder, this.lastPeriod, timeline);
            }
        }
        // The map is replaced whole, so periods not added above lose their timeline.
        this.periodTimelines = builder.build();
    }
}
