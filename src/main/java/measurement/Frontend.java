/*
 * Handles settings that come from the app side and writes them to the runtime's stored
 * preferences: consent, DMA consent, user properties, the TCF string and the measurement switch.
 * Trigger URIs wait in pendingTriggers until processTriggers records them on the worker. Work for
 * the measurement service goes through the ServiceClient, which binds to the service when needed.
 */
package measurement;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

import prefs.StringPref;
import session.SessionHelper;

public final class Frontend extends FrontendBase {
    public final ConsentReporter consentReporter;
    public final List<TriggerUri> pendingTriggers = new ArrayList<>();
    public EventInterceptor interceptor;
    public TcfListener tcfListener;
    public TcfTask tcfTask;
    public Consent consent;
    public String instanceId;

    public Frontend(MeasurementRuntime runtime) {
        super(runtime);
        consentReporter = new ConsentReporter(runtime);
    }

    // Stores the consent; a reported one also waits in pendingConsent for the reporter.
    public void setConsent(Consent consent, long time, boolean report) {
        // All three keys go in one edit, so the settings, source and time are applied together.
        getStoredState().getPreferences().edit().putString("consent_settings", consent.serialize())
                .putInt("consent_source", consent.source).putLong("consent_time", time).apply();
        if (report) {
            // Once this string is set, ConsentReporter.hasPending returns true.
            getStoredState().pendingConsent.set(consent.serialize());
        }
    }

    public void applyConsent(Consent consent) {
        this.consent = consent;
        // Only the in-memory consent changes, and nothing is stored.
        getLog().verbose.log("Applying consent", consent.serialize());
    }

    // Stores the DMA consent; with notify the service is told too.
    public void setDmaConsent(DmaConsent consent, boolean notify) {
        getStoredState().getPreferences().edit().putString("dma_consent_settings", consent.serialized).apply();
        if (notify) {
            // Through enqueue, the task runs at once if the service is bound, or after binding
            // otherwise.
            getServiceClient().enqueue(new ServiceTask(getServiceClient(), 1));
        }
    }

    // A user property is kept in stored state under its own name.
    public void setUserProperty(String origin, String name, String value, boolean fromApp, long time) {
        getLog().verbose.log("Setting user property", origin, name, time);
        new StringPref(getStoredState()::getPreferences, name).set(value);
    }

    public void refreshTcf() {
        checkOnWorkerThread();
        String tcf = getStoredState().getDefaultPreferences().getString("IABTCF_TCString", null);
        // A missing TCF string is written as null, which removes tcf_string.
        getStoredState().getPreferences().edit().putString("tcf_string", tcf).apply();
    }

    public void setInstanceId(String instanceId) {
        this.instanceId = instanceId;
    }

    public void onEnabled() {
        getServiceClient().connect();
    }

    public List<TriggerUri> getPendingTriggers() {
        return pendingTriggers;
    }

    // Records each pending trigger's time for its source, so older ones are skipped later.
    public void processTriggers() {
        checkOnWorkerThread();
        SharedPreferences.Editor editor = getStoredState().getPreferences().edit();
        for (TriggerUri trigger : pendingTriggers) {
            // A later trigger from the same source overwrites the earlier one: times 100 then 200
            // from source 1 leave trigger_1 at 200.
            editor.putLong("trigger_" + trigger.source, trigger.timestamp);
        }
        editor.apply();
        pendingTriggers.clear();
    }

    public SessionHelper getSessionHelper() {
        // Fails when the session manager is null or not yet initialized.
        MeasurementRuntime.verifyModule(runtime.sessionManager);
        return runtime.sessionManager;
    }

    // Null clears the stored setting, so the manifest decides again.
    public void setMeasurementEnabled(Boolean enabled, boolean persist) {
        checkOnWorkerThread();
        if (persist) {
            SharedPreferences.Editor editor = getStoredState().getPreferences().edit();
            if (enabled == null) {
                editor.remove("measurement_enabled");
            } else {
                editor.putBoolean("measurement_enabled", enabled);
            }
            editor.apply();
        }
        // Without persist nothing is written, and whether to connect still follows the stored
        // setting or the manifest.
        if (runtime.isMeasurementEnabled()) {
            onEnabled();
        }
    }
}
