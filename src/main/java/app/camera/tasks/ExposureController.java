package app.camera.tasks;

import java.util.concurrent.Executor;

public final class ExposureController {
    public final Executor executor;

    public ExposureController(Executor executor) {
        this.executor = executor;
    }
}
