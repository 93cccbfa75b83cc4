package app.camera.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.hardware.camera2.CaptureResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.TotalCaptureResultBuilder;

@RunWith(RobolectricTestRunner.class)
public class ExposureCompensationMatcherTest {
    private final futures.CameraControl control = new futures.CameraControl();
    private final ExposureCompensationMatcher matcher = new ExposureCompensationMatcher(2, control);

    private boolean matches(Integer aeState, int compensation) {
        TotalCaptureResultBuilder builder = TotalCaptureResultBuilder.newBuilder()
                .set(CaptureResult.CONTROL_AE_EXPOSURE_COMPENSATION, compensation);
        if (aeState != null) {
            builder.set(CaptureResult.CONTROL_AE_STATE, aeState);
        }
        return matcher.matches(builder.build());
    }

    @Test
    public void matchesConvergedAeStateWithCompensation() {
        assertFalse(matches(1, 2));
        assertFalse(matches(2, 1));
        assertFalse(control.future.isDone());
        assertTrue(matches(3, 2));
        assertEquals(2, control.future.join());
    }

    @Test
    public void matchesCompensationAloneWithoutAeState() {
        assertFalse(matches(null, 1));
        assertTrue(matches(null, 2));
        assertEquals(2, control.future.join());
    }
}
