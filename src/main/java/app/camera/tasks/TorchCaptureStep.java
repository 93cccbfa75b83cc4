package app.camera.tasks;

import java.util.concurrent.ScheduledExecutorService;

// A capture step that may wait for the torch; g is the wait in nanoseconds.
public final class TorchCaptureStep {
    public final CameraControl d;
    public final ScheduledExecutorService c;
    /**
     * Example: a wait of 1 second is 1,000,000,000 here.
     */
    public final long g;

    public TorchCaptureStep(CameraControl d, ScheduledExecutorService c, long g) {
        this.d = d;
        this.c = c;
        this.g = g;
    }
}
