/*
 * Checked exception that carries only a message and no cause.
 */
package cameraapi;

public final class CameraInactiveException extends Exception {
    public CameraInactiveException(String message) {
        super(message);
    }
}
