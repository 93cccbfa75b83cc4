package measurement;

import java.util.HashMap;
import java.util.Map;

public final class Flag<V> {
    public final String name;
    public final V defaultValue;
    // Values set per app id; the null key holds the value for every app.
    public final Map<String, V> values = new HashMap<>();

    public Flag(String name, V defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    /**
     * The app's own value wins, then the null-key value, then the default. A stored null counts as
     * unset.
     */
    public V get(String appId) {
        V value = values.get(appId);
        return value != null ? value : values.getOrDefault(null, defaultValue);
    }
}
