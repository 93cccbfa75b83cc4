/*
 * Immutable holder of a raw, untyped list of entries.
 */
package proto;

import java.util.List;

public final class FetchResponse {
    public final List entries;

    public FetchResponse(List entries) {
        this.entries = entries;
    }

    public List getEntries() {
        return entries;
    }
}
