/*
 * Backend component that adds nothing beyond BackendComponent.
 */
package measurement;

public final class Uploader extends BackendComponent {
    public Uploader(MeasurementBackend backend) {
        super(backend);
    }
}
