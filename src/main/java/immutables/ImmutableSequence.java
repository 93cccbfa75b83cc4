/*
 * Builds a RegularFixedList from an array of the collection's items taken at call time.
 */
package immutables;

import collect.RegularFixedList;

import java.util.Collection;

public final class ImmutableSequence {
    public static RegularFixedList copyOf(Collection<?> items) {
        return new RegularFixedList(items.toArray());
    }
}
