package collect;

import java.util.AbstractList;

// A list whose content does not change once built.
public abstract class FixedList extends AbstractList<Object> {
}
