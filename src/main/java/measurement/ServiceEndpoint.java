/*
 * Wraps one measurement backend in a final, publicly readable field.
 */
package measurement;

public final class ServiceEndpoint {
    public final MeasurementBackend backend;

    public ServiceEndpoint(MeasurementBackend backend) {
        this.backend = backend;
    }
}
