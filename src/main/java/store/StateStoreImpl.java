/*
 * Holds one state object that is swapped atomically through a static field updater, which works on
 * the volatile field.
 */
package store;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import storeinternal.Sentinels;

public final class StateStoreImpl implements StateStore {
    public static final AtomicReferenceFieldUpdater<StateStoreImpl, Object> STATE_UPDATER =
            AtomicReferenceFieldUpdater.newUpdater(StateStoreImpl.class, Object.class, "state");

    // Holds Sentinels.NONE instead of null.
    volatile Object state;

    public StateStoreImpl(Object initial) {
        state = initial == null ? Sentinels.NONE : initial;
    }

    public boolean compareAndSetState(Object expected, Object update) {
        // compareAndSet compares by reference. The expected argument must therefore be the very
        // object held, such as Sentinels.NONE for a store built with null.
        return STATE_UPDATER.compareAndSet(this, expected, update);
    }
}
