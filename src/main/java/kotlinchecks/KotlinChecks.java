package kotlinchecks;

import java.util.Objects;

public final class KotlinChecks {
    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
