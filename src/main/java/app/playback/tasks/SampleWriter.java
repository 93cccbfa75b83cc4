package app.playback.tasks;

import checks.Checks;

import codec.CueEncoder;

import collect.FixedList;

import common.Consumer;
import common.ParsableBuffer;
import common.ResultListener;

import text.CueBatch;
import text.SubtitleWriter;

public final class SampleWriter implements ResultListener, Consumer {
    public final int kind;
    public final Object holder;
    public final long offset;
    public final int trackType;

    public SampleWriter(int trackType, int kind, long offset, Object holder) {
        this.kind = kind;
        this.holder = holder;
        this.offset = offset;
        this.trackType = trackType;
    }

    public SampleWriter(int trackType, long offset, EventTime holder) {
        this.kind = 0;
        this.holder = holder;
        this.trackType = trackType;
        this.offset = offset;
    }

    /**
     * Writes one encoded cue batch as a single sample.
     */
    @Override
    public final void accept(Object obj) {
        SubtitleWriter writer = (SubtitleWriter) this.holder;
        CueBatch batch = (CueBatch) obj;
        // The format must be set first; its subsample offset picks the timestamp base.
        Checks.requireNonNull(writer.format);
        CueEncoder encoder = writer.encoder;
        FixedList cues = batch.cues;
        encoder.getClass();
        byte[] encoded = CueEncoder.encode(batch.durationUs, cues);
        ParsableBuffer buffer = writer.buffer;
        buffer.getClass();
        buffer.setData(encoded, encoded.length);
        writer.output.writeData(encoded.length, 0, writer.buffer);
        long startTimeUs = batch.startTimeUs;
        long offset = this.offset;
        // For this start value the format must have no subsample offset; the fixed offset is used
        // unchanged.
        if (startTimeUs == -9223372036854775807L) {
            Checks.checkState(null, writer.format.subsampleOffsetUs == Long.MAX_VALUE);
        } else {
            long subsampleOffsetUs = writer.format.subsampleOffsetUs;
            // Otherwise the start time is added to the subsample offset if set, else to the fixed
            // offset; e.g. 1000000 + 250000 gives 1250000.
            offset = subsampleOffsetUs == Long.MAX_VALUE ? offset + startTimeUs : subsampleOffsetUs + startTimeUs;
        }
        writer.output.writeMetadata(offset, this.trackType, encoded.length, 0, null);
    }

    @Override
    public final void invoke(Object obj) {
        int i = this.kind;
        PlaybackListener listener = (PlaybackListener) obj;
        switch (i) {
            case 0:
                listener.getClass();
                break;
            default:
                listener.getClass();
                break;
        }
    }
}
