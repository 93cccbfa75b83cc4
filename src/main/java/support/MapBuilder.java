/*
 * Collects entries into a HashMap, where a later put replaces an earlier one for the same key, and
 * returns itself so puts can be chained.
 */
package support;

import collect.FixedMap;

import java.util.HashMap;
import java.util.Map;

public final class MapBuilder {
    public final HashMap<Object, Object> entries = new HashMap<>();

    public MapBuilder put(Object key, Object value) {
        entries.put(key, value);
        return this;
    }

    public FixedMap build() {
        // Map.copyOf takes a snapshot, so later puts don't change a map already built. It throws
        // on any null key or value.
        return new FixedMap(Map.copyOf(entries));
    }
}
