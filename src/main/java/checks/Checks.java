/*
 * Precondition helpers: check throws IllegalArgumentException, checkState throws
 * IllegalStateException, and requireNonNull throws NullPointerException.
 */
package checks;

public final class Checks {
    /**
     * The message comes first and is built by the caller even when the condition holds.
     */
    public static void check(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void checkState(String message, boolean condition) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }

    public static <T> T requireNonNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }
}
