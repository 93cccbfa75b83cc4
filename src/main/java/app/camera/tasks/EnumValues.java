package app.camera.tasks;

// Enum tables kept as ints: a table of n values holds 1 to n.
public final class EnumValues {
    public static boolean same(int value, int other) {
        return value == other;
    }

    /**
     * Example: p(3) gives {1, 2, 3}, and p(0) gives an empty array.
     */
    public static int[] p(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }
}
