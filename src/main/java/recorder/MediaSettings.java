/*
 * Wraps a MediaFormat as a state snapshot, which EncoderSessionSetup passes to the encoder
 * factory.
 */
package recorder;

import android.media.MediaFormat;

import mediaconfig.StateSnapshot;

public final class MediaSettings implements StateSnapshot {
    public final MediaFormat format;

    public MediaSettings(MediaFormat format) {
        this.format = format;
    }
}
