/*
 * getBundle rebuilds a Bundle from the JSON text stored under the key, fetching the preferences
 * through the supplier on each call.
 */
package measurement;

import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;
import java.util.function.Supplier;

// A Bundle of text values kept as a JSON object under one key.
public final class BundlePref {
    public final Supplier<SharedPreferences> preferences;
    public final String key;

    public BundlePref(Supplier<SharedPreferences> preferences, String key) {
        this.preferences = preferences;
        this.key = key;
    }

    public Bundle getBundle() {
        Bundle bundle = new Bundle();
        String stored = preferences.get().getString(key, null);
        // With no stored text the result is an empty bundle.
        if (stored != null) {
            try {
                JSONObject json = new JSONObject(stored);
                for (Iterator<String> names = json.keys(); names.hasNext();) {
                    String name = names.next();
                    // getString turns non-string JSON values into text, so a stored 5 becomes "5".
                    bundle.putString(name, json.getString(name));
                }
            } catch (JSONException e) {
                // Malformed JSON drops any entries already copied, so the bundle is either
                // complete or empty.
                bundle.clear();
            }
        }
        return bundle;
    }
}
