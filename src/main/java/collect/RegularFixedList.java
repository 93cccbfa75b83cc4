/*
 * Array-backed list: AbstractList derives iteration, equality and hashing from get and size, and
 * rejects add and set.
 */
package collect;

import immutables.ImmutableSeq;

public final class RegularFixedList extends FixedList implements ImmutableSeq {
    public static final RegularFixedList EMPTY = new RegularFixedList();
    public final Object[] items;

    /**
     * Keeps the given array as it is, without copying it.
     */
    public RegularFixedList(Object... items) {
        this.items = items;
    }

    @Override
    public Object get(int index) {
        // An index out of range throws ArrayIndexOutOfBoundsException.
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
