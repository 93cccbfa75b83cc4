/*
 * Holds one camera2 capture-session state callback, fixed at construction, so it can be passed
 * around as an object.
 */
package session;

import android.hardware.camera2.CameraCaptureSession;

public final class StateCallbackAdapter {
    public final CameraCaptureSession.StateCallback callback;

    public StateCallbackAdapter(CameraCaptureSession.StateCallback callback) {
        this.callback = callback;
    }
}
