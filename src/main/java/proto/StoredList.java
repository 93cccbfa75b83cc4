/*
 * Holds an untyped entries list; getEntries returns it as stored.
 */
package proto;

import java.util.List;

public final class StoredList {
    public final List entries;

    public StoredList(List entries) {
        this.entries = entries;
    }

    public List getEntries() {
        return entries;
    }
}
