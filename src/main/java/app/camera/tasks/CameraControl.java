/*
 * Holds capture state: result predicates, capture callbacks, zoom and exposure index.
 * captureCallback hands each completed capture to executor c, where each predicate is tried and
 * removed once it matches. updateSessionConfig snapshots the callbacks, zoomImpl.zoomRatio and
 * exposureIndex into sessionConfig. Later changes to any of these reach sessionConfig only on the
 * next call.
 */
package app.camera.tasks;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;

import core.SessionConfigBuilder;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.Executor;

public final class CameraControl {
    public final CaptureCallbackSet captureCallbacks = new CaptureCallbackSet();
    /**
     * CopyOnWriteArraySet lets the loop remove a matched predicate while iterating, and lets r add
     * predicates from another thread during a pass.
     */
    public final Set<CaptureResultPredicate> resultListeners = new CopyOnWriteArraySet<>();
    public final ZoomImpl zoomImpl = new ZoomImpl();
    public final Executor c;
    public int exposureIndex;
    public SessionConfigBuilder sessionConfig;

    // The camera's capture results reach the listeners here; one that answers true is removed.
    public final CameraCaptureSession.CaptureCallback captureCallback = new CameraCaptureSession.CaptureCallback() {
        @Override
        public void onCaptureCompleted(CameraCaptureSession session, CaptureRequest request, TotalCaptureResult result) {
            // Running the checks on c keeps predicate evaluation off the thread the session calls
            // back on.
            c.execute(() -> {
                for (CaptureResultPredicate listener : resultListeners) {
                    if (listener.matches(result)) {
                        resultListeners.remove(listener);
                    }
                }
            });
        }
    };

    public CameraControl(Executor c) {
        this.c = c;
    }

    /**
     * A predicate sees each result whose pass starts after it is added, until it returns true and
     * is removed.
     */
    public void r(CaptureResultPredicate listener) {
        resultListeners.add(listener);
    }

    // Builds a new session config whose repeating capture carries the zoom ratio and exposure
    // index and reports to the registered callbacks.
    public void updateSessionConfig() {
        SessionConfigBuilder builder = new SessionConfigBuilder();
        builder.captureConfig.cameraCallbacks.addAll(captureCallbacks.callbacks);
        builder.captureConfig.options.put(CaptureRequest.CONTROL_ZOOM_RATIO, zoomImpl.zoomRatio);
        builder.captureConfig.options.put(CaptureRequest.CONTROL_AE_EXPOSURE_COMPENSATION, exposureIndex);
        sessionConfig = builder;
    }
}
