/*
 * Feeds capture results carrying only an AE state and a compensation value to a matcher built for
 * index 2, and checks that only a matching pair completes the control's future with that index.
 */
package app.camera.tasks;

import static org.junit.Assert.*;

import android.hardware.camera2.CaptureResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.TotalCaptureResultBuilder;

@RunWith(RobolectricTestRunner.class)
public class ExposureCompensationMatcherTest {
    private final futures.CameraControl control = new futures.CameraControl();
    private final ExposureCompensationMatcher matcher = new ExposureCompensationMatcher(2, control);

    /**
     * Builds a result with just the two keys and returns the matcher's verdict.
     */
    private boolean matches(int aeState, int compensation) {
        return matcher.matches(TotalCaptureResultBuilder.newBuilder().set(CaptureResult.CONTROL_AE_STATE, aeState)
                .set(CaptureResult.CONTROL_AE_EXPOSURE_COMPENSATION, compensation).build());
    }

    @Test
    public void matchesConvergedAeStateWithCompensation() {
        assertFalse(matches(1, 2));
        assertFalse(matches(2, 1));
        assertFalse(control.future.isDone());
        // The two rejected results leave the future pending; state 3 with value 2 matches and
        // completes it with 2.
        assertTrue(matches(3, 2));
        assertEquals(2, control.future.join());
    }
}
