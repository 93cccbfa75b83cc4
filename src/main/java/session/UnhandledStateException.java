/*
 * Unchecked exception with no message, cause or fields of its own.
 */
package session;

public final class UnhandledStateException extends RuntimeException {
}
