package text;

import common.ParsableBuffer;

// Receives a track's sample bytes, then the sample's time, flags, size and offset.
public interface SampleOutput {
    void writeData(int length, int part, ParsableBuffer data);

    /**
     * cryptoData is untyped; its type is up to the caller.
     */
    void writeMetadata(long timeUs, int flags, int size, int offset, Object cryptoData);
}
