/*
 * Runtime component that adds nothing to the Component it extends.
 */
package measurement;

public final class MeasurementState extends Component {
    public MeasurementState(MeasurementRuntime runtime) {
        super(runtime);
    }
}
