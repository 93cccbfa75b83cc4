package app.camera.tasks;

import java.util.concurrent.ScheduledExecutorService;

// A capture step that may wait for the torch; g is the wait in nanoseconds.
public final class V_2 {
    public final CameraControl d;
    public final ScheduledExecutorService c;
    public final long g;

    public V_2(CameraControl d, ScheduledExecutorService c, long g) {
        this.d = d;
        this.c = c;
        this.g = g;
    }
}
