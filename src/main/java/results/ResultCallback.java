/*
 * Callback that is handed a camera control and returns an object of its choosing.
 */
package results;

import futures.CameraControl;

public interface ResultCallback {
    Object attach(CameraControl cameraControl);
}
