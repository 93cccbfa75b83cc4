package collect;

import java.util.Iterator;
import java.util.List;

public final class FixedListIterator implements Iterator<Object> {
    public final List<?> list;
    public int position;

    public FixedListIterator(List<?> list) {
        this.list = list;
    }

    @Override
    public boolean hasNext() {
        return position < list.size();
    }

    @Override
    public Object next() {
        return list.get(position++);
    }
}
