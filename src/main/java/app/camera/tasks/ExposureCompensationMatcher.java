package app.camera.tasks;

import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;

public final class ExposureCompensationMatcher implements CaptureResultPredicate {

    public final int expected;
    public final futures.CameraControl callback;

    public ExposureCompensationMatcher(int expected, futures.CameraControl callback) {
        this.expected = expected;
        this.callback = callback;
    }

    @Override
    public boolean matches(TotalCaptureResult result) {
        Integer aeModeKey = result.get(CaptureResult.CONTROL_AE_STATE);
        Integer exposureCompensationKey = result.get(CaptureResult.CONTROL_AE_EXPOSURE_COMPENSATION);
        // With AE state reported, the value counts only once AE has left searching (converged,
        // locked or flash required) and reports the expected compensation; without AE state, the
        // compensation match alone completes the callback.
        if (aeModeKey != null && exposureCompensationKey != null) {
            int aeState = aeModeKey;
            if ((aeState == CaptureResult.CONTROL_AE_STATE_CONVERGED || aeState == CaptureResult.CONTROL_AE_STATE_LOCKED
                    || aeState == CaptureResult.CONTROL_AE_STATE_FLASH_REQUIRED)
                    && exposureCompensationKey.intValue() == this.expected) {
                // Returning true signals the caller that this predicate is satisfied.
                this.callback.complete(this.expected);
                return true;
            }
        } else if (exposureCompensationKey != null && exposureCompensationKey.intValue() == this.expected) {
            this.callback.complete(this.expected);
            return true;
        }
        return false;
    }
}
