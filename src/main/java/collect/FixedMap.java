/*
 * Read-only lookup wrapper over a map; EMPTY wraps Map.of().
 */
package collect;

import java.util.Map;

public final class FixedMap {
    public static final FixedMap EMPTY = new FixedMap(Map.of());
    public final Map<Object, Object> entries;

    public FixedMap(Map<Object, Object> entries) {
        this.entries = entries;
    }

    /**
     * Returns null for an absent key, as Map.get does.
     */
    public Object get(Object key) {
        return entries.get(key);
    }
}
