/*
 * Keeps a zoom ratio within an inclusive min-max range; the starting value of 1.0 is not checked
 * against that range.
 */
package app.camera.tasks;

import checks.Checks;

public final class ZoomStateHolder {
    public final float minZoomRatio;
    public final float maxZoomRatio;
    public float zoomRatio = 1.0F;

    public ZoomStateHolder(float minZoomRatio, float maxZoomRatio) {
        this.minZoomRatio = minZoomRatio;
        this.maxZoomRatio = maxZoomRatio;
    }

    public void setZoomRatio(float ratio) {
        // With range 1.0 to 8.0, 8.0 passes while 8.5 and NaN fail the check.
        Checks.check("Zoom ratio " + ratio + " is out of range", ratio >= minZoomRatio && ratio <= maxZoomRatio);
        zoomRatio = ratio;
    }
}
