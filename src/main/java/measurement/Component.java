/*
 * Gives runtime parts its context, log, clock, worker check and checked stored state, and runs
 * onStart once from start.
 */
package measurement;

import android.content.Context;

import checks.Checks;
import clock.DefaultClock;

// A part of the runtime: counted as expected when made, and as started once it starts.
public abstract class Component {
    public final MeasurementRuntime runtime;
    public boolean initialized;

    protected Component(MeasurementRuntime runtime) {
        this.runtime = runtime;
        // Counting happens in the constructor, so every subclass instance made raises the expected
        // count, whether it starts or not.
        runtime.expectedComponents++;
    }

    public void start() {
        Checks.checkState("Can't initialize twice", !initialized);
        // onStart runs before the counter and the flag change, so if it throws, the component
        // stays uninitialized and is not counted.
        onStart();
        runtime.startedComponents.incrementAndGet();
        initialized = true;
    }

    public void onStart() {
        // By default it only logs the component's simple class name at verbose level.
        getLog().verbose.log("Component started", getClass().getSimpleName());
    }

    public void checkInitialized() {
        Checks.checkState("Not initialized", initialized);
    }

    public void checkOnWorkerThread() {
        runtime.worker.checkOnWorkerThread();
    }

    public MeasurementLog getLog() {
        return runtime.log;
    }

    public Context getContext() {
        return runtime.context;
    }

    public DefaultClock getClock() {
        return runtime.clock;
    }

    public StoredState getStoredState() {
        MeasurementRuntime.verifyHelper(runtime.storedState);
        return runtime.storedState;
    }
}
