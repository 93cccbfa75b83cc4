package app.camera.tasks;

// Checks a capture result's flash mode against the wanted one.
public final class T_2 {
    private final int mode;

    public T_2(int mode) {
        this.mode = mode;
    }

    public boolean a(Object flashMode) {
        return Integer.valueOf(mode).equals(flashMode);
    }
}
