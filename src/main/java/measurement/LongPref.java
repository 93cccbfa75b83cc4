/*
 * Reads and writes one long preference under a fixed key. The supplier is asked for the
 * preferences on each call, and a missing key reads as 0.
 */
package measurement;

import android.content.SharedPreferences;

import java.util.function.Supplier;

public final class LongPref {
    public final Supplier<SharedPreferences> preferences;
    public final String key;

    public LongPref(Supplier<SharedPreferences> preferences, String key) {
        this.preferences = preferences;
        this.key = key;
    }

    public long get() {
        return preferences.get().getLong(key, 0L);
    }

    public void set(long value) {
        preferences.get().edit().putLong(key, value).apply();
    }
}
