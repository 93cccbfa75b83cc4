/*
 * Keeps the current state snapshot and a map from each observer to the executor it is notified on.
 * addObserver hands the registry, the observer and its executor to a DispatchTask.
 */
package encoder;

import app.camera.tasks.DispatchTask;
import core.ValueObserver;
import mediaconfig.StateSnapshot;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

/** An observable state; each observer hears of it on its own executor. */
public final class ObserverRegistry {
    public final Map<ValueObserver, Executor> observers = new HashMap<>();
    public StateSnapshot currentState;

    public ObserverRegistry(StateSnapshot currentState) {
        this.currentState = currentState;
    }

    public synchronized void addObserver(ValueObserver observer, Executor executor) {
        // run() is called directly, so the task starts on the caller's thread while this
        // registry's lock is held.
        new DispatchTask(this, observer, executor, 16).run();
    }
}
