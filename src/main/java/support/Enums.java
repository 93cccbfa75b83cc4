/*
 * Returns an enum constant's ordinal; a null value throws NullPointerException.
 */
package support;

public final class Enums {
    public static int ordinalOf(Enum<?> value) {
        return value.ordinal();
    }
}
