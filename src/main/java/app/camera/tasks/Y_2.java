package app.camera.tasks;

// Completes its future with the first capture result the checker accepts.
public final class Y_2 {
    public final b0.l_2 b = new b0.l_2();
    private final T_2 checker;

    public Y_2(T_2 checker) {
        this.checker = checker;
    }

    public void a(Object result) {
        if (checker.a(result)) {
            b.b.complete(result);
        }
    }
}
