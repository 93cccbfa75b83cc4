/*
 * Method a reads the three 3A states from one result. If any key is missing, the check fails, so
 * results that report no states never pass.
 */
package app.camera.tasks;

import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;

// Accepts a capture result once auto-exposure, auto-focus and auto-white-balance have settled;
// 0 is the only kind used.
public final class ConvergenceChecker {
    /**
     * kind is not stored, so every checker behaves the same.
     */
    public ConvergenceChecker(int kind) {
    }

    public boolean a(TotalCaptureResult result) {
        Integer ae = result.get(CaptureResult.CONTROL_AE_STATE);
        Integer af = result.get(CaptureResult.CONTROL_AF_STATE);
        Integer awb = result.get(CaptureResult.CONTROL_AWB_STATE);
        // AE passes when converged, locked or flash-required. AF passes in any state but passive
        // or active scan, inactive included. AWB passes only when converged or locked. For
        // example, AE FLASH_REQUIRED, AF INACTIVE and AWB LOCKED passes, while AWB SEARCHING
        // fails.
        return ae != null && af != null && awb != null
                && (ae == CaptureResult.CONTROL_AE_STATE_CONVERGED || ae == CaptureResult.CONTROL_AE_STATE_LOCKED
                        || ae == CaptureResult.CONTROL_AE_STATE_FLASH_REQUIRED)
                && af != CaptureResult.CONTROL_AF_STATE_PASSIVE_SCAN && af != CaptureResult.CONTROL_AF_STATE_ACTIVE_SCAN
                && (awb == CaptureResult.CONTROL_AWB_STATE_CONVERGED || awb == CaptureResult.CONTROL_AWB_STATE_LOCKED);
    }
}
