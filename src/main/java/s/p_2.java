package s;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.Executor;

import app.camera.tasks.Y_2;

// A camera control: hands each capture result to its registered listeners.
public final class p_2 {
    public final Set<Y_2> a = new CopyOnWriteArraySet<>();
    public final Executor c;

    public p_2(Executor c) {
        this.c = c;
    }

    public void r(Y_2 listener) {
        a.add(listener);
    }
}
