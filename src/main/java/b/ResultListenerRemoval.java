package b;

import app.camera.tasks.CameraControl;
import app.camera.tasks.CaptureResultPredicate;

// Removes a result listener from its camera control; 7 is the only kind used.
public final class ResultListenerRemoval implements Runnable {
    /**
     * Both are fixed at construction, so run always removes the same listener from the same
     * control.
     */
    private final CameraControl control;
    private final CaptureResultPredicate listener;

    public ResultListenerRemoval(int kind, CameraControl control, CaptureResultPredicate listener) {
        this.control = control;
        this.listener = listener;
    }

    @Override
    public void run() {
        control.resultListeners.remove(listener);
    }
}
