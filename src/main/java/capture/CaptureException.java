/*
 * Checked capture failure that carries a message and the underlying cause.
 */
package capture;

public final class CaptureException extends Exception {
    public CaptureException(String message, Throwable cause) {
        super(message, cause);
    }
}
