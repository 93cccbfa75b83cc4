package callbacks;

/**
 * It has a single method, so a lambda can implement it.
 */
public interface OnViewStateListener {
    // Attaches the completer and returns a label for it.
    Object setFutureResult(CameraControl result);
}
