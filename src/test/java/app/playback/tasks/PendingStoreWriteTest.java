/*
 * Checks that PendingStoreWrite copies a LoadData's format and reason, together with session id
 * "0", into one of MetricsListener's pending-format slots, chosen by track type.
 */
package app.playback.tasks;

import static org.junit.Assert.*;

import media.Format;
import media.Timeline;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import source.LoadData;
import source.PeriodId;

@RunWith(RobolectricTestRunner.class)
public class PendingStoreWriteTest {
    MetricsListener metrics = new MetricsListener();
    Format format = new Format(0);

    void write(int trackType) {
        var time = new EventTime(new Timeline(), new PeriodId("p", -1, -1, -1));
        // The LoadData's last argument, 4, is the value later read back as the slot's reason.
        new PendingStoreWrite(time, new LoadData(0, trackType, format, 4), 0).invoke(metrics);
    }

    @Test
    public void pendingStoreWrite() {
        write(2);
        assertSame(format, metrics.pendingMainFormat.value);
        assertEquals(4, metrics.pendingMainFormat.reason);
        assertEquals("0", metrics.pendingMainFormat.sessionId);
    }

    @Test
    public void picksSlotByTrackType() {
        // Track type 2 fills the main slot in the test above. Types 1, 3 and 5 leave it null but
        // fill the alt and extra slots.
        write(1);
        write(3);
        write(5);
        assertNull(metrics.pendingMainFormat);
        assertSame(format, metrics.pendingAltFormat.value);
        assertSame(format, metrics.pendingExtraFormat.value);
    }
}
