package app.camera.tasks;

import core.SessionConfigBuilder;

public final class CameraControl {
    public final CaptureCallbackSet captureCallbacks = new CaptureCallbackSet();
    public SessionConfigBuilder sessionConfig;

    // Builds a new session config whose repeating capture reports to the registered callbacks.
    public void updateSessionConfig() {
        SessionConfigBuilder builder = new SessionConfigBuilder();
        builder.captureConfig.cameraCallbacks.addAll(captureCallbacks.callbacks);
        sessionConfig = builder;
    }
}
