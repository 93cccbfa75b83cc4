package measurement;

import android.content.SharedPreferences;

// Refreshes the TCF data on the worker when an IAB TCF preference changes.
public final class TcfListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public Frontend frontend;

    @Override
    public void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
        // The key can be null when preferences are cleared, so it is checked before the prefix
        // match.
        if (key != null && key.startsWith("IABTCF_")) {
            frontend.tcfTask.runtime.worker.post(frontend.tcfTask);
        }
    }
}
