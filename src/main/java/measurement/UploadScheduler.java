/*
 * Holds the measurement backend in a final field, with no behavior.
 */
package measurement;

public final class UploadScheduler {
    public final MeasurementBackend backend;

    public UploadScheduler(MeasurementBackend backend) {
        this.backend = backend;
    }
}
