package session;

import android.hardware.camera2.CameraCaptureSession;

/** Listens to one capture request of the request monitor. */
public class CaptureRequestListener extends CameraCaptureSession.CaptureCallback {
}
