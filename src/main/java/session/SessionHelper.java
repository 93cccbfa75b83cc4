package session;

import measurement.Component;
import measurement.MeasurementRuntime;

// The session side of the runtime; its clock, log and stored state come from Component.
public abstract class SessionHelper extends Component {
    /**
     * Takes the runtime only to hand it to Component.
     */
    protected SessionHelper(MeasurementRuntime runtime) {
        super(runtime);
    }
}
