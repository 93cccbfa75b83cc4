package w6;

import android.content.SharedPreferences;

public final class T_2 {
    private final SharedPreferences preferences;

    public T_2(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public void a(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }
}
