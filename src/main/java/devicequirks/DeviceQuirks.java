/*
 * Exposes the shared quirk lookup, read once from QuirkRegistry when the class loads.
 */
package devicequirks;

import quirks.QuirkLookup;
import quirks.QuirkRegistry;

public final class DeviceQuirks {
    public static final QuirkLookup quirks = QuirkRegistry.instance;
}
