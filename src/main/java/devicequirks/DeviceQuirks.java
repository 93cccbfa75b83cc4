package devicequirks;

import java.util.ArrayList;
import quirks.QuirkLookup;

public final class DeviceQuirks {
    // Quirks of this device, filled by whoever knows the device.
    public static QuirkLookup quirks = new QuirkLookup(new ArrayList<>());
}
