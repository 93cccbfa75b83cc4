/*
 * Builds the bytes in memory through a DataOutputStream, so numbers are big-endian and each text
 * carries its own length.
 */
package codec;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.List;

// Serializes a cue batch: its duration, the cue count, then each cue's text.
public final class CueEncoder {
    public static byte[] encode(long durationUs, List<?> cues) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (DataOutputStream out = new DataOutputStream(bytes)) {
            out.writeLong(durationUs);
            out.writeInt(cues.size());
            for (Object cue : cues) {
                // writeUTF adds a two-byte length, and a null cue is written as the text null; for
                // example, duration 5000 with the single cue hi gives 8 + 4 + 2 + 2 = 16 bytes.
                out.writeUTF(String.valueOf(cue));
            }
        } catch (IOException e) {
            // writeUTF throws for a text over 65535 encoded bytes, and that IOException is
            // rethrown here unchecked.
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }
}
