/*
 * Null-tolerant equality: two nulls are equal, otherwise a.equals(b) decides.
 */
package base;

import java.util.Objects;

public final class Equality {
    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
