package measurement;

import android.os.SystemClock;

import session.SessionHelper;

public final class SessionManager extends SessionHelper {
    public final Timer timer = new Timer();

    public SessionManager(MeasurementRuntime runtime) {
        super(runtime);
    }

    public static final class Timer {
        public long startedAt;

        public void reset() {
            startedAt = SystemClock.elapsedRealtime();
        }
    }
}
