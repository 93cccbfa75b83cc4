/*
 * A checked exception that carries a message and an underlying cause.
 */
package errors;

public final class ServiceException extends Exception {
    public ServiceException(String message, Throwable cause) {
        super(message, cause);
    }
}
