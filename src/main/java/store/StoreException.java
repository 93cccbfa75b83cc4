/*
 * Checked store exception carrying an error code. The two-argument form passes a null cause.
 */
package store;

public final class StoreException extends Exception {
    public final ErrorCode code;

    public StoreException(String message, ErrorCode code) {
        this(message, code, null);
    }

    public StoreException(String message, ErrorCode code, Throwable cause) {
        super(message, cause);
        this.code = code;
    }
}
