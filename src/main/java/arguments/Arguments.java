/*
 * Null check that throws NullPointerException with the given message, and otherwise returns the
 * value for chaining.
 */
package arguments;

public final class Arguments {
    public static <T> T requireNonNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
