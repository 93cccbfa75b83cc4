/*
 * A checked exception with a message and a cause, used to fail pending IPC requests.
 */
package errors;

public final class IpcException extends Exception {
    public IpcException(String message, Throwable cause) {
        super(message, cause);
    }
}
