/*
 * Wraps a SharedPreferences instance; a() writes one boolean under a key and saves it
 * asynchronously with apply().
 */
package w6;

import android.content.SharedPreferences;

public final class PreferenceStore {
    private final SharedPreferences preferences;

    public PreferenceStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public void a(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }
}
