/*
 * Backend component that adds nothing beyond its superclass.
 */
package measurement;

public final class SyncHelper extends BackendComponent {
    public SyncHelper(MeasurementBackend backend) {
        super(backend);
    }
}
