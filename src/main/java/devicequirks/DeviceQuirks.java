package devicequirks;

import java.util.ArrayList;
import quirks.QuirkLookup;

public final class DeviceQuirks {
    // The running device's quirks; empty until they are registered.
    public static QuirkLookup quirks = new QuirkLookup(new ArrayList<>());
}
