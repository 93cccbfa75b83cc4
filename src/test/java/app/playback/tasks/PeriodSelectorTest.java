/*
 * Checks how PeriodSelector picks a PeriodId from a queue using the player's ad group, ad index
 * and content position against a one-period timeline "a", and how updatePeriods changes the stored
 * per-period timelines. The content id has no ad group or ad index, while the ad id has group 0
 * and index 1 in the same period "a".
 */
package app.playback.tasks;

import static org.junit.Assert.*;

import collect.FixedMap;
import collect.RegularFixedList;
import engine.PlayerImpl;
import java.util.Map;
import media.Timeline;
import media.TimelinePeriod;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import source.PeriodId;

@RunWith(RobolectricTestRunner.class)
public class PeriodSelectorTest {
    PeriodId content = new PeriodId("a", -1, -1, 0);
    PeriodId ad = new PeriodId("a", 0, 1, -1);
    PeriodId other = new PeriodId("b", -1, -1, -1);
    Timeline timeline = new Timeline(new TimelinePeriod("a", 0, 5_000_000));

    /**
     * Puts the shared timeline on the player before each call and passes content as the extra
     * PeriodId argument. With an empty queue, that argument is what comes back.
     */
    PeriodId resolve(PlayerImpl player, RegularFixedList queue) {
        player.timeline = timeline;
        return PeriodSelector.resolvePeriod(player, queue, content, new TimelinePeriod());
    }

    @Test
    public void resolvePeriod() {
        var player = new PlayerImpl();
        player.contentPositionMs = 1000;
        // With no ad group set, content is picked even when the ad id comes first in the queue.
        assertSame(content, resolve(player, new RegularFixedList(ad, content)));
        assertSame(content, resolve(player, RegularFixedList.EMPTY));
        player.adGroupIndex = 0;
        player.adIndexInAdGroup = 1;
        assertSame(ad, resolve(player, new RegularFixedList(content, ad)));
        // At position 6000 with no ad group, the result is null even though content is in the
        // queue.
        player.contentPositionMs = 6000;
        player.adGroupIndex = -1;
        assertNull(resolve(player, new RegularFixedList(content)));
    }

    @Test
    public void updatePeriods() {
        var selector = new PeriodSelector(new TimelinePeriod());
        var old = new Timeline();
        selector.periodTimelines = new FixedMap(Map.of(other, old));
        selector.readingPeriod = content;
        selector.loadingPeriod = other;
        // With content as the reading period and other as the loading period, content receives the
        // new timeline. Other is not in the timeline and keeps its old entry.
        selector.updatePeriods(timeline);
        assertSame(timeline, selector.periodTimelines.get(content));
        assertSame(old, selector.periodTimelines.get(other));
        selector.periods = new RegularFixedList(other);
        // After periods is set to a list holding only other, the content entry is gone and other
        // still keeps its old timeline.
        selector.updatePeriods(timeline);
        assertSame(old, selector.periodTimelines.get(other));
        assertNull(selector.periodTimelines.get(content));
    }
}
