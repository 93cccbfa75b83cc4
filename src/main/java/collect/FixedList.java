package collect;

import java.util.AbstractList;
import java.util.List;

// A list whose content does not change once built.
public abstract class FixedList extends AbstractList<Object> {
    public static final FixedListIterator EMPTY_ITERATOR = new FixedListIterator(List.of());
}
