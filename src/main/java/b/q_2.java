package b;

// Removes a result listener from its camera control; 7 is the only kind used.
public final class q_2 implements Runnable {
    private final s.p_2 control;
    private final app.camera.tasks.Y_2 listener;

    public q_2(int kind, s.p_2 control, app.camera.tasks.Y_2 listener) {
        this.control = control;
        this.listener = listener;
    }

    @Override
    public void run() {
        control.a.remove(listener);
    }
}
