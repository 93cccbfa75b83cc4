/*
 * Checks that SampleWriter encodes a CueBatch through a SubtitleWriter and works out the sample
 * time. The anonymous SampleOutput keeps the last buffer and metadata in fields, and write sets
 * the format's subsample offset, sends one batch of "hi" with the value 5, and returns the
 * recorded time.
 */
package app.playback.tasks;

import static org.junit.Assert.*;

import codec.CueEncoder;
import collect.RegularFixedList;
import common.ParsableBuffer;
import media.Format;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import text.CueBatch;
import text.SampleOutput;
import text.SubtitleWriter;

@RunWith(RobolectricTestRunner.class)
public class SampleWriterTest {
    byte[] data;
    long time;
    /**
     * Starts at -1 so that the later check for 1 proves writeMetadata ran.
     */
    int flags = -1;
    int size;
    SubtitleWriter writer = new SubtitleWriter(new SampleOutput() {
        public void writeData(int length, int part, ParsableBuffer buffer) {
            data = buffer.data;
        }

        public void writeMetadata(long timeUs, int f, int s, int offset, Object crypto) {
            time = timeUs;
            flags = f;
            size = s;
        }
    });

    long write(long subsampleOffsetUs, long startTimeUs) {
        writer.format = new Format(subsampleOffsetUs);
        new SampleWriter(1, 0, 1_000_000, writer).accept(new CueBatch(new RegularFixedList("hi"), startTimeUs, 5));
        return time;
    }

    @Test
    public void accept() {
        // With an offset of Long.MAX_VALUE the 1_000_000 given to SampleWriter is the base, so
        // 250_000 becomes 1_250_000.
        assertEquals(1_250_000, write(Long.MAX_VALUE, 250_000));
        // The data equals CueEncoder.encode(5, cues), so the batch's third argument reaches the
        // encoder, and the reported size matches the encoded length.
        assertArrayEquals(CueEncoder.encode(5, new RegularFixedList("hi")), data);
        assertEquals(data.length, size);
        assertEquals(1, flags);
    }

    @Test
    public void startTimeBase() {
        // A real offset of 2_000_000 replaces the base, giving 2_250_000. With that very negative
        // start time, no offset gives the bare base, while an offset of 0 throws
        // IllegalStateException.
        assertEquals(2_250_000, write(2_000_000, 250_000));
        assertEquals(1_000_000, write(Long.MAX_VALUE, -9223372036854775807L));
        assertThrows(IllegalStateException.class, () -> write(0, -9223372036854775807L));
    }
}
