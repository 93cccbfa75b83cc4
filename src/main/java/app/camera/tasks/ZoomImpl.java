package app.camera.tasks;

import futures.Completer;

public final class ZoomImpl {
    public float zoomRatio = 1.0F;

    // Takes the ratio for the next capture requests and reports it applied.
    public void applyZoom(float ratio, Completer completer) {
        zoomRatio = ratio;
        // Completes at once, before any capture request carries the new ratio.
        completer.set(null);
    }
}
