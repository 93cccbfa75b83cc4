/*
 * Ties zoom to a CameraControl and shares the same ZoomImpl object with it, so ratios applied
 * through zoomImpl reach that control's next session config. updateLiveState publishes snapshots
 * through LiveData.
 */
package app.camera.tasks;

import androidx.lifecycle.MutableLiveData;
import controls.ZoomStateSnapshot;

public final class ZoomControl {
    public final CameraControl cameraControl;
    public final ZoomImpl zoomImpl;
    public final ZoomStateHolder zoomState;
    public final MutableLiveData liveState = new MutableLiveData();
    public boolean active;

    public ZoomControl(CameraControl cameraControl, ZoomStateHolder zoomState) {
        this.cameraControl = cameraControl;
        this.zoomImpl = cameraControl.zoomImpl;
        this.zoomState = zoomState;
    }

    public void updateLiveState(ZoomStateSnapshot snapshot) {
        // MutableLiveData.setValue must be called on the main thread.
        liveState.setValue(snapshot);
    }
}
