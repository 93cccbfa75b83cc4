/*
 * Pairs an executor with the CameraControl whose exposureIndex feeds exposure compensation in
 * rebuilt session configs.
 */
package app.camera.tasks;

import java.util.concurrent.Executor;

public final class ExposureController {
    public final Executor executor;
    public final CameraControl cameraControl;

    public ExposureController(Executor executor, CameraControl cameraControl) {
        this.executor = executor;
        this.cameraControl = cameraControl;
    }
}
