/*
 * Reacts to the outcome of encoder setup: success writes the encoder into the recorder reached
 * through the listener, while failure leaves videoEncoder as it was and only logs the error.
 */
package cameraapi;

import concurrent.ResultListener;
import encoder.MediaEncoder;
import logging.Logger;
import recorder.EncoderSession;
import recorder.RecorderSurfaceListener;
import recorder.VideoRecorder;

/** Hands a configured session's encoder to its recorder (kind 11) while the session is still current. */
public final class CameraTask implements ResultListener {
    public final int kind;
    public final RecorderSurfaceListener listener;
    public final EncoderSession session;

    public CameraTask(int kind, RecorderSurfaceListener listener, EncoderSession session) {
        this.kind = kind;
        this.listener = listener;
        this.session = session;
    }

    @Override
    public void onSuccess(Object encoder) {
        VideoRecorder recorder = listener.recorder;
        // Reference comparison: a result that arrives after the recorder has moved on to another
        // session is dropped, so it cannot replace the newer session's encoder.
        if (recorder.encoderSession == session) {
            // The cast throws ClassCastException if the result is not a MediaEncoder.
            recorder.videoEncoder = (MediaEncoder) encoder;
        }
    }

    @Override
    public void onFailure(Throwable error) {
        Logger.warn("Recorder", "VideoEncoder Setup error: " + error);
    }
}
