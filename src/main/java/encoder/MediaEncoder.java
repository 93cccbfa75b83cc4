package encoder;

import android.media.MediaCodec;
import android.media.MediaFormat;

import logging.Logger;

/** An encoder over a codec; its state is 1 configured, 2 started, 3 paused, 5 and 6 pending start, 7 pending release, 8 released. */
public final class MediaEncoder {
    public final String tag;
    public final MediaCodec codec;
    public final MediaFormat format;
    public final Object input;
    public int state = 1;
    public boolean endOfStream;
    public boolean flushed;

    public MediaEncoder(String tag, MediaCodec codec, MediaFormat format, Object input) {
        this.tag = tag;
        this.codec = codec;
        this.format = format;
        this.input = input;
    }

    public void setState(int state) {
        // Logged before the change, so the old and new states appear together.
        Logger.debug(tag, "Encoder state " + this.state + " -> " + state);
        this.state = state;
    }

    // A flushed codec is still running and only resumes.
    public void start() {
        if (!flushed) {
            codec.start();
        }
        // Cleared after the check, so only the first start after a flush skips codec.start.
        flushed = false;
        endOfStream = false;
        setState(2);
    }

    public void pause() {
        setState(3);
    }

    public void reset() {
        codec.reset();
        // MediaCodec.reset leaves the codec uninitialized, and configuring it again makes it
        // usable.
        codec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
    }

    public void release() {
        codec.release();
        // The state is set after release, so a release that throws leaves the old state in place.
        setState(8);
    }
}
