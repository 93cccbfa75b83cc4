/*
 * Throws NullPointerException for a null argument: requireParam uses the parameter name as the
 * message, and requireValue gives no message.
 */
package guards;

public final class NullChecks {
    public static void requireParam(Object value, String name) {
        if (value == null) {
            throw new NullPointerException(name);
        }
    }

    public static void requireValue(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }
}
