/*
 * Keeps measurement state in a private SharedPreferences file opened in onStart, behind typed
 * preference fields that resolve the file lazily through getPreferences. Every read or write
 * through getPreferences must run on the worker thread after initialization, as its checks
 * enforce. The fields can be built before onStart because each holds only a supplier and touches
 * the file when used. Consent, session expiry and per-source trigger timestamps are derived from
 * the same file.
 */
package measurement;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.SparseArray;

import java.util.Map;

import prefs.StringPref;

public final class StoredState extends Component {
    public SharedPreferences preferences;
    /**
     * The method reference defers the lookup, so each get or set passes the thread and init
     * checks.
     */
    public final LongPref firstOpenTime = new LongPref(this::getPreferences, "first_open_time");
    public final LongPref sessionId = new LongPref(this::getPreferences, "session_id");
    public final LongPref sessionActivity = new LongPref(this::getPreferences, "session_activity");
    public final StringPref instanceId = new StringPref(this::getPreferences, "app_instance_id");
    public final StringPref activeRollouts = new StringPref(this::getPreferences, "active_rollouts");
    public final StringPref pendingConsent = new StringPref(this::getPreferences, "pending_consent");
    public final StringPref adsPersonalization = new StringPref(this::getPreferences, "allow_personalized_ads");
    public final BooleanPref backgrounded = new BooleanPref(this::getPreferences, "app_backgrounded");
    public final LongPref engagementTime = new LongPref(this::getPreferences, "engagement_time");
    public final BooleanPref startupComplete = new BooleanPref(this::getPreferences, "startup_complete");
    public final BundlePref defaultEventParams = new BundlePref(this::getPreferences, "default_event_parameters");

    public StoredState(MeasurementRuntime runtime) {
        super(runtime);
    }

    @Override
    public void onStart() {
        // Until this runs, preferences is null.
        preferences = getContext().getSharedPreferences("measurement.prefs", Context.MODE_PRIVATE);
    }

    public SharedPreferences getPreferences() {
        checkOnWorkerThread();
        checkInitialized();
        return preferences;
    }

    /**
     * A different file from measurement.prefs: the app's package-named default preferences, read
     * without the worker checks.
     */
    public SharedPreferences getDefaultPreferences() {
        return getContext().getSharedPreferences(getContext().getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    // A missing source reads as 100, the lowest precedence.
    public Consent getConsent() {
        return Consent.parse(getPreferences().getString("consent_settings", null), getPreferences().getInt("consent_source", 100));
    }

    public void setDeferredCollection(boolean deferred) {
        getPreferences().edit().putBoolean("deferred_analytics_collection", deferred).apply();
    }

    // A session ends after 30 minutes without activity.
    public boolean isSessionExpired(long now) {
        // Strictly greater: activity at 1000 and now at 1801000 gives 1800000, which is not yet
        // expired.
        return now - sessionActivity.get() > 1800000L;
    }

    // The last trigger timestamp of each source, kept under "trigger_<source>".
    public SparseArray<Long> getTriggerTimestamps() {
        SparseArray<Long> timestamps = new SparseArray<>();
        for (Map.Entry<String, ?> entry : getPreferences().getAll().entrySet()) {
            if (entry.getKey().startsWith("trigger_")) {
                // substring(8) drops the eight-character prefix, so "trigger_3" maps to source 3;
                // a non-numeric suffix throws NumberFormatException and a non-Long value
                // ClassCastException.
                timestamps.put(Integer.parseInt(entry.getKey().substring(8)), (Long) entry.getValue());
            }
        }
        return timestamps;
    }
}
