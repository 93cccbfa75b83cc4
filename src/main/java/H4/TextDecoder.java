package H4;

import java.nio.charset.StandardCharsets;

public final class TextDecoder {
    // Reads the first length bytes of a stored value as text.
    public String G(byte[] value, int length) {
        // Bytes after length are ignored; a length beyond the array throws.
        return new String(value, 0, length, StandardCharsets.UTF_8);
    }
}
