/*
 * A backend component with one long preference, first_init_time, in the private
 * measurement.backend shared preferences file.
 */
package measurement;

import android.content.Context;

public final class BackendState extends BackendComponent {
    public final LongPref initTime;

    public BackendState(MeasurementBackend backend) {
        super(backend);
        initTime = new LongPref(() -> backend.runtime.context.getSharedPreferences("measurement.backend", Context.MODE_PRIVATE),
                "first_init_time");
    }
}
