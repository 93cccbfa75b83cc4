/*
 * Immutable request for one zoom ratio, read back through getRatio.
 */
package cameraapi;

public final class ZoomRequest {
    private final float ratio;

    public ZoomRequest(float ratio) {
        this.ratio = ratio;
    }

    public float getRatio() {
        return ratio;
    }
}
