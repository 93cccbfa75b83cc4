/*
 * Writes subtitles to one sample output using its own cue encoder and buffer. format stays null
 * until it is set.
 */
package text;

import codec.CueEncoder;

import common.ParsableBuffer;

import media.Format;

public final class SubtitleWriter {
    public final CueEncoder encoder = new CueEncoder();
    public final ParsableBuffer buffer = new ParsableBuffer();
    public final SampleOutput output;
    public Format format;

    public SubtitleWriter(SampleOutput output) {
        this.output = output;
    }
}
