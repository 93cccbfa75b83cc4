/*
 * String preference under one key; each call asks the supplier for the preferences again, and get
 * yields null when the key is missing.
 */
package prefs;

import android.content.SharedPreferences;

import java.util.function.Supplier;

public final class StringPref {
    public final Supplier<SharedPreferences> preferences;
    public final String key;

    public StringPref(Supplier<SharedPreferences> preferences, String key) {
        this.preferences = preferences;
        this.key = key;
    }

    public String get() {
        return preferences.get().getString(key, null);
    }

    // Null removes the key.
    public void set(String value) {
        // apply saves to disk in the background.
        preferences.get().edit().putString(key, value).apply();
    }
}
