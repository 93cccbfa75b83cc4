/*
 * Factory that hands out a new MapBuilder on each call.
 */
package collect;

import support.MapBuilder;

public final class FixedMaps {
    public static MapBuilder builder() {
        return new MapBuilder();
    }
}
