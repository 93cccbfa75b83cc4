/*
 * Keeps the upload backend it is given at construction.
 */
package measurement;

public final class Dispatcher {
    public final MeasurementBackend backend;

    public Dispatcher(MeasurementBackend backend) {
        this.backend = backend;
    }
}
