/*
 * Gives backend parts the backend's worker check, log and clock, and guards the one-time
 * initialize.
 */
package measurement;

import checks.Checks;

// A part of the upload backend: counted as expected when made, and as initialized once.
public abstract class BackendComponent {
    public final MeasurementBackend backend;
    public boolean initialized;

    protected BackendComponent(MeasurementBackend backend) {
        this.backend = backend;
        // Counting happens in the constructor, so every subclass instance made raises the expected
        // count, even one that is never initialized.
        backend.expectedComponents++;
    }

    public void initialize() {
        // The check runs before the counter or the flag changes.
        Checks.checkState("Can't initialize twice", !initialized);
        backend.initializedComponents++;
        initialized = true;
    }

    public void checkInitialized() {
        Checks.checkState("Not initialized", initialized);
    }

    public void checkOnWorkerThread() {
        backend.getWorker().checkOnWorkerThread();
    }

    public MeasurementLog getLog() {
        return backend.getLog();
    }

    public clock.DefaultClock getClock() {
        return backend.getClock();
    }
}
