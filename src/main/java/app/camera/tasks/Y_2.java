package app.camera.tasks;

import android.hardware.camera2.TotalCaptureResult;

// Completes its future with the first capture result the checker accepts.
public final class Y_2 implements CaptureResultPredicate {
    public final b0.l_2 b = new b0.l_2();
    private final T_2 checker;

    public Y_2(T_2 checker) {
        this.checker = checker;
    }

    @Override
    public boolean matches(TotalCaptureResult result) {
        if (!checker.a(result)) {
            return false;
        }
        b.b.complete(result);
        return true;
    }
}
