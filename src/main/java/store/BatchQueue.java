/*
 * Keeps mutation batches in list order. Lookup scans that list and returns the first batch with a
 * matching id, or null when none matches.
 */
package store;

import batch.Batch;
import checks.Checks;

import java.util.ArrayList;
import java.util.List;

public final class BatchQueue {
    public final List<Batch> batches = new ArrayList<>();

    public Batch lookupBatch(int batchId) {
        for (Batch batch : batches) {
            if (batch.batchId == batchId) {
                return batch;
            }
        }
        return null;
    }

    public void removeBatch(Batch batch) {
        // Removes only the first element equal to the batch; the call does nothing if the batch is
        // absent.
        batches.remove(batch);
    }

    // Batch ids rise along the queue.
    public void checkConsistency() {
        // The comparison is strictly less-than, so neighbouring batches with equal ids fail too. A
        // queue of zero or one batch always passes.
        for (int i = 1; i < batches.size(); i++) {
            Checks.checkState("Batch queue out of order", batches.get(i - 1).batchId < batches.get(i).batchId);
        }
    }
}
