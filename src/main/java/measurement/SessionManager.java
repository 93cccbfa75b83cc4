package measurement;

import android.os.SystemClock;

import session.SessionHelper;

public final class SessionManager extends SessionHelper {
    public final Timer timer = new Timer();
    public boolean backgrounded;
    // Ends the session when it fires.
    public final ScheduledTask sessionTimeout = new ScheduledTask() {
        @Override
        public void execute() {
            // The stored session id is cleared to 0.
            getStoredState().sessionId.set(0L);
        }
    };

    public SessionManager(MeasurementRuntime runtime) {
        super(runtime);
    }

    // Stops the engagement timer at now (elapsed realtime), adding the time engaged to the stored
    // total; report logs the total, restart starts the timer again.
    public void stopEngagement(long now, boolean report, boolean restart) {
        // A startedAt of 0 means the timer is stopped, so nothing is added. Example: started at
        // 5000 and stopped at 8000 adds 3000 ms.
        if (timer.startedAt > 0L) {
            getStoredState().engagementTime.set(getStoredState().engagementTime.get() + now - timer.startedAt);
        }
        // Without restart the timer stays stopped, so a second stop adds nothing.
        timer.startedAt = restart ? now : 0L;
        if (report) {
            getLog().debug.log("Engagement time", getStoredState().engagementTime.get());
        }
    }

    public static final class Timer {
        public long startedAt;

        public void reset() {
            // Uses elapsed realtime, the same clock stopEngagement expects for now.
            startedAt = SystemClock.elapsedRealtime();
        }
    }
}
