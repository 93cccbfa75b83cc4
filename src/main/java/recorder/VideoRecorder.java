/*
 * Owns a video recorder's executor, encoder factory, media-spec registry, resolved profiles and
 * current encoder session. A sequential executor wraps the given executor. Surface requests reach
 * it as dispatch tasks, and the first encoder session is built at construction with both
 * executors.
 */
package recorder;

import app.camera.tasks.DispatchTask;
import app.camera.tasks.EncoderFactory;
import cameraapi.VideoSurfaceRequest;
import concurrent.SequentialExecutor;
import core.TimebaseKind;
import encoder.MediaEncoder;
import encoder.ObserverRegistry;
import mediaconfig.ResolvedProfiles;
import mediaconfig.StateSnapshot;

import java.util.concurrent.Executor;

public final class VideoRecorder {
    public final Executor executor;
    public final SequentialExecutor sequentialExecutor;
    public final EncoderFactory encoderFactory;
    public final ObserverRegistry mediaSpec;
    public final ResolvedProfiles encoderProfiles;
    public EncoderSession encoderSession;
    public VideoSurfaceRequest latestSurfaceRequest;
    public TimebaseKind latestTimebase;
    public MediaEncoder videoEncoder;
    public boolean persistentRecording;

    public VideoRecorder(Executor executor, EncoderFactory encoderFactory, ObserverRegistry mediaSpec, ResolvedProfiles encoderProfiles) {
        this.executor = executor;
        this.sequentialExecutor = new SequentialExecutor(executor);
        this.encoderFactory = encoderFactory;
        this.mediaSpec = mediaSpec;
        this.encoderProfiles = encoderProfiles;
        // The session gets the sequential executor as its executor and the plain executor as
        // encoderExecutor; EncoderSessionSetup hands the latter to the encoder factory.
        this.encoderSession = new EncoderSession(encoderFactory, sequentialExecutor, executor);
    }

    public boolean isPersistentRecordingInProgress() {
        return persistentRecording;
    }

    // Configures an encoder session for the request on the recorder's sequential executor.
    public void onSurfaceRequested(VideoSurfaceRequest request, TimebaseKind timebase, boolean latest) {
        // Only the request and timebase reach the task, with this recorder wrapped in a listener.
        sequentialExecutor.execute(new DispatchTask(new RecorderSurfaceListener(this), request, timebase, 11));
    }

    public static StateSnapshot getObservableValue(ObserverRegistry observable) {
        // The read holds the registry's monitor, which orders it only against writes made while
        // holding that same monitor.
        synchronized (observable) {
            return observable.currentState;
        }
    }
}
