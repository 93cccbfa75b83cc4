/*
 * Pairs a raw list with an integer kind and does nothing else with them.
 */
package flows;

import java.util.List;

public final class IterableSource {
    public final List source;
    public final int kind;

    public IterableSource(List source, int kind) {
        this.source = source;
        this.kind = kind;
    }
}
