/*
 * Answers whether measurement is on and whether a reported consent is still waiting in stored
 * state.
 */
package measurement;

public final class ConsentReporter {
    public final MeasurementRuntime runtime;

    public ConsentReporter(MeasurementRuntime runtime) {
        this.runtime = runtime;
    }

    public boolean isEnabled() {
        return runtime.isMeasurementEnabled();
    }

    public boolean hasPending() {
        return runtime.storedState.pendingConsent.get() != null;
    }
}
