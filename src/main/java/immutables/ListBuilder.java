/*
 * An ArrayList whose build() turns its current items into a fixed list.
 */
package immutables;

import java.util.ArrayList;

public final class ListBuilder extends ArrayList<Object> {
    public ImmutableSeq build() {
        return ImmutableSequence.copyOf(this);
    }
}
