package app.camera.tasks;

public final class Ordinals {
    // States are stored as ordinal plus one, 0 standing for none.
    public static int ordinal(int state) {
        // Example: stored value 3 gives ordinal 2.
        if (state == 0) {
            throw new NullPointerException("No state");
        }
        return state - 1;
    }
}
