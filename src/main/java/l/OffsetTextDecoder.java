package l;

import java.nio.charset.StandardCharsets;

public final class OffsetTextDecoder {
    // Reads a stored value as text from the offset on.
    public String n(byte[] value, int offset) {
        // Decodes from offset to the end as UTF-8; offset equal to the length gives "".
        return new String(value, offset, value.length - offset, StandardCharsets.UTF_8);
    }
}
