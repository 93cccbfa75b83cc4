package runners;

import app.camera.tasks.CameraControl;
import app.camera.tasks.ExposureCompensationMatcher;
import app.camera.tasks.ExposureController;

public final class IndexedTask implements Runnable {
    public final Object owner;
    public final Object control;
    public final int index;
    public final int kind;

    public IndexedTask(Object owner, Object control, int index, int kind) {
        this.owner = owner;
        this.control = control;
        this.index = index;
        this.kind = kind;
    }

    // Kind 4 sets the exposure compensation index for the next capture requests; the future
    // completes once a capture result reports it.
    @Override
    public void run() {
        // Owner must be an ExposureController and control a futures.CameraControl, or a cast
        // throws. These are two different CameraControl types.
        CameraControl cameraControl = ((ExposureController) owner).cameraControl;
        cameraControl.r(new ExposureCompensationMatcher(index, (futures.CameraControl) control));
        // The index is set before updateSessionConfig, so the rebuilt config carries the new
        // value.
        cameraControl.exposureIndex = index;
        cameraControl.updateSessionConfig();
    }
}
