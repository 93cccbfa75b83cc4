/*
 * Four maps link instances and identifiers, and add fills all four. get first purges entries whose
 * weak referent was collected, then reads weakInstances. strongInstances holds every added
 * instance, so each one stays reachable and the purge finds none of them collected.
 */
package a8;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.WeakHashMap;

// Keeps the instances shared with the Dart side under their identifiers.
public final class InstanceManager {
    public final WeakHashMap<Object, Long> identifiers = new WeakHashMap<>();
    public final HashMap<Long, WeakReference<Object>> weakInstances = new HashMap<>();
    public final HashMap<Long, Object> strongInstances = new HashMap<>();
    public final HashMap<WeakReference<Object>, Long> weakReferenceIds = new HashMap<>();

    /**
     * Re-adding an identifier replaces its entries in the id-keyed maps, but the old instance's
     * entries in identifiers and weakReferenceIds remain.
     */
    public void add(Object instance, Long identifier) {
        WeakReference<Object> reference = new WeakReference<>(instance);
        identifiers.put(instance, identifier);
        weakInstances.put(identifier, reference);
        strongInstances.put(identifier, instance);
        weakReferenceIds.put(reference, identifier);
    }

    public Object get(Long identifier) {
        releaseFinalized();
        WeakReference<Object> reference = weakInstances.get(identifier);
        // Null when the identifier is unknown or its referent is gone.
        return reference == null ? null : reference.get();
    }

    // Drops the entries whose instance is gone.
    public void releaseFinalized() {
        // removeIf drops entries safely during iteration, and each dropped entry's stored
        // identifier also clears weakInstances.
        weakReferenceIds.entrySet().removeIf(entry -> {
            if (entry.getKey().get() != null) {
                return false;
            }
            weakInstances.remove(entry.getValue());
            return true;
        });
    }
}
