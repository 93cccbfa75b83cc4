/*
 * Maps track indexes to their transports, holding one transport per index.
 */
package streaming;

import java.util.HashMap;
import java.util.Map;

public final class TransportRegistry {
    public final Map<Integer, Transport> byTrack = new HashMap<>();
}
