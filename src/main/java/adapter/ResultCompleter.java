package adapter;

// Completes a future with a value or a failure.
public interface ResultCompleter {
    boolean set(Object value);

    /**
     * Fails the future with the given error instead of a value.
     */
    boolean setException(Throwable error);
}
