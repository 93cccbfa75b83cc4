/*
 * Invokes two VersionAssign objects on one MetricsListener, with LoadData whose first argument is
 * 4 and then 6. It checks that lastErrorDataType keeps the later value, 6, so each invoke
 * overwrites it.
 */
package app.playback.tasks;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import source.LoadData;

@RunWith(RobolectricTestRunner.class)
public class VersionAssignTest {
    @Test
    public void versionAssign() {
        var metrics = new MetricsListener();
        new VersionAssign(null, null, new LoadData(4, 0, null, 0), null, false).invoke(metrics);
        new VersionAssign(null, null, new LoadData(6, 0, null, 0), null, false).invoke(metrics);
        assertEquals(6, metrics.lastErrorDataType);
    }
}
