/*
 * Documents keyed by any object. getAll returns a new map holding every requested key, with null
 * for keys that are not cached.
 */
package store;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class DocumentCache {
    public final Map<Object, Object> docs = new HashMap<>();

    public Map<Object, Object> getAll(Set keys) {
        Map<Object, Object> found = new HashMap<>();
        for (Object key : keys) {
            // A key that is missing and a key stored with a null value both come back as null.
            found.put(key, docs.get(key));
        }
        return found;
    }
}
