/*
 * A capture-result test; CameraControl removes one once it returns true.
 */
package app.camera.tasks;

import android.hardware.camera2.TotalCaptureResult;

public interface CaptureResultPredicate {
    boolean matches(TotalCaptureResult result);
}
