/*
 * Backend component with no members beyond its constructor.
 */
package measurement;

public final class Validator extends BackendComponent {
    public Validator(MeasurementBackend backend) {
        super(backend);
    }
}
