/*
 * Deletes the local event database file through the app context.
 */
package measurement;

public final class LocalEventStore extends Component {
    public LocalEventStore(MeasurementRuntime runtime) {
        super(runtime);
    }

    public void clear() {
        getContext().deleteDatabase("measurement_local.db");
    }
}
