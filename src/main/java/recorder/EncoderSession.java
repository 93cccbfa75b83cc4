/*
 * Holds one video encoder session's shared state. The factory and the two executors are fixed at
 * construction. The state code (starting at 1), the surface request, the ready and released
 * futures, their completers and the encoder are public mutable fields that other classes fill in:
 * EncoderSessionSetup sets the encoder, and EncoderSessionTask sets the completers.
 */
package recorder;

import app.camera.tasks.EncoderFactory;
import cameraapi.VideoSurfaceRequest;
import encoder.MediaEncoder;
import futures.Completer;
import futures.CompleterFuture;

import java.util.concurrent.Executor;

/** A video encoder's session; state (ordinal plus one) as core.StateNames names it. */
public final class EncoderSession {
    public final EncoderFactory encoderFactory;
    public final Executor executor;
    public final Executor encoderExecutor;
    public int state = 1;
    public VideoSurfaceRequest surfaceRequest;
    public CompleterFuture readyFuture;
    public CompleterFuture releasedFuture;
    public Completer readyCompleter;
    public Completer releasedCompleter;
    public MediaEncoder encoder;

    public EncoderSession(EncoderFactory encoderFactory, Executor executor, Executor encoderExecutor) {
        this.encoderFactory = encoderFactory;
        this.executor = executor;
        this.encoderExecutor = encoderExecutor;
    }
}
