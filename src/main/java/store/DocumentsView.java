/*
 * Serves documents from the cache, with queued batch overlays laid on top. saveOverlays records
 * the mutations from queued batches in the overlay cache. getDocuments starts from the cache's map
 * and replaces entries that have an overlay.
 */
package store;

import batch.Batch;

import java.util.Map;
import java.util.Set;

public final class DocumentsView {
    public final DocumentCache cache;
    public final BatchQueue queue;
    public final OverlayCache overlays;

    public DocumentsView(DocumentCache cache, BatchQueue queue, OverlayCache overlays) {
        this.cache = cache;
        this.queue = queue;
        this.overlays = overlays;
    }

    // Each key's overlay is the value of the last queued batch writing it; keys no batch writes keep none.
    public void saveOverlays(Map<Object, Object> docs) {
        for (Object key : docs.keySet()) {
            for (Batch batch : queue.batches) {
                if (batch.mutations.containsKey(key)) {
                    // The batch id is recorded with the value, so OverlayCache.removeForBatch can
                    // later drop this overlay.
                    overlays.save(key, batch.batchId, batch.mutations.get(key));
                }
            }
        }
    }

    public Map<Object, Object> getDocuments(Set keys) {
        Map<Object, Object> found = cache.getAll(keys);
        for (Object key : keys) {
            // The check uses containsKey rather than testing for null, so an overlay stored as
            // null still replaces the cached value.
            if (overlays.overlays.containsKey(key)) {
                found.put(key, overlays.overlays.get(key));
            }
        }
        return found;
    }
}
