/*
 * A Boolean stored under one key in SharedPreferences, with the preferences fetched from the
 * supplier on every get and set.
 */
package measurement;

import android.content.SharedPreferences;

import java.util.function.Supplier;

public final class BooleanPref {
    public final Supplier<SharedPreferences> preferences;
    public final String key;

    public BooleanPref(Supplier<SharedPreferences> preferences, String key) {
        this.preferences = preferences;
        this.key = key;
    }

    public Boolean get() {
        SharedPreferences stored = preferences.get();
        // A key that was never written gives null, so a missing value differs from a stored false.
        return stored.contains(key) ? stored.getBoolean(key, false) : null;
    }

    public void set(boolean value) {
        // apply writes to disk in the background, but a following get sees the new value at once.
        preferences.get().edit().putBoolean(key, value).apply();
    }
}
