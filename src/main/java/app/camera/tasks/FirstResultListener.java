/*
 * Once registered through CameraControl.r, it is removed after returning true, so later results
 * never reach it. Rejected results return false and keep it registered.
 */
package app.camera.tasks;

import android.hardware.camera2.TotalCaptureResult;

// Completes its future with the first capture result the checker accepts.
public final class FirstResultListener implements CaptureResultPredicate {
    public final b0.Completer b = new b0.Completer();
    private final ConvergenceChecker checker;

    public FirstResultListener(ConvergenceChecker checker) {
        this.checker = checker;
    }

    @Override
    public boolean matches(TotalCaptureResult result) {
        if (!checker.a(result)) {
            return false;
        }
        // The future is completed before true is returned, so it holds the very result that caused
        // the removal.
        b.b.complete(result);
        return true;
    }
}
