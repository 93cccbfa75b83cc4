/*
 * Checks that CounterUpdate adds its count and duration into the MetricsListener totals kept under
 * session id "0", and that an event with no period records nothing.
 */
package app.playback.tasks;

import static org.junit.Assert.*;

import media.Timeline;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import source.PeriodId;

@RunWith(RobolectricTestRunner.class)
public class CounterUpdateTest {
    MetricsListener metrics = new MetricsListener();

    @Test
    public void counterUpdate() {
        var time = new EventTime(new Timeline(), new PeriodId("p", -1, -1, -1));
        new CounterUpdate(time, 2, 500, 0, 1).invoke(metrics);
        new CounterUpdate(time, 3, 200, 0, 1).invoke(metrics);
        // 2 + 3 gives the count of 5 and 500 + 200 gives the duration of 700. This third update,
        // with last argument 0, must add nothing.
        new CounterUpdate(time, 9, 9, 0, 0).invoke(metrics);
        assertEquals(5L, (long) metrics.countTotals.get("0"));
        assertEquals(700L, (long) metrics.durationTotals.get("0"));
    }

    @Test
    public void dropsEventWithoutPeriod() {
        new CounterUpdate(new EventTime(new Timeline(), null), 1, 1, 0, 1).invoke(metrics);
        assertTrue(metrics.countTotals.isEmpty());
    }
}
