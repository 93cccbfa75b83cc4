/*
 * Maps each key to its overlay value and to the id of the batch that wrote it. Each save
 * overwrites both entries for the key.
 */
package store;

import java.util.HashMap;
import java.util.Map;

public final class OverlayCache {
    public final Map<Object, Object> overlays = new HashMap<>();
    public final Map<Object, Integer> batchIds = new HashMap<>();

    public void save(Object key, int batchId, Object value) {
        overlays.put(key, value);
        batchIds.put(key, batchId);
    }

    public void removeForBatch(int batchId) {
        batchIds.values().removeIf(id -> id == batchId);
        // After the batch's ids are dropped, retainAll prunes the matching overlays, keeping both
        // maps on the same set of keys.
        overlays.keySet().retainAll(batchIds.keySet());
    }
}
