/*
 * Carries a recorder into the DispatchTask that VideoRecorder.onSurfaceRequested builds.
 */
package recorder;

public final class RecorderSurfaceListener {
    public final VideoRecorder recorder;

    public RecorderSurfaceListener(VideoRecorder recorder) {
        this.recorder = recorder;
    }
}
