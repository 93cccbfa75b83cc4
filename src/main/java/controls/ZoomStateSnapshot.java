/*
 * Immutable copy of a zoom holder's current, minimum and maximum ratios.
 */
package controls;

import app.camera.tasks.ZoomStateHolder;

public final class ZoomStateSnapshot {
    public final float zoomRatio;
    public final float minZoomRatio;
    public final float maxZoomRatio;

    private ZoomStateSnapshot(ZoomStateHolder holder) {
        zoomRatio = holder.zoomRatio;
        minZoomRatio = holder.minZoomRatio;
        maxZoomRatio = holder.maxZoomRatio;
    }

    /**
     * The only way to build a snapshot; later changes to the holder do not show in it.
     */
    public static ZoomStateSnapshot copyOf(ZoomStateHolder holder) {
        return new ZoomStateSnapshot(holder);
    }
}
