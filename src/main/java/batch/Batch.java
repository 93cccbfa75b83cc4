/*
 * Pairs a batch id with its map of mutations.
 */
package batch;

import java.util.HashSet;
import java.util.Map;

public final class Batch {
    public final int batchId;
    public final Map<?, ?> mutations;

    public Batch(int batchId, Map<?, ?> mutations) {
        this.batchId = batchId;
        this.mutations = mutations;
    }

    /**
     * Builds a new set on each call, so callers may change it without touching mutations.
     */
    public HashSet keys() {
        return new HashSet<>(mutations.keySet());
    }
}
