/*
 * Immutable group of cues with its start time and duration, both stored as longs.
 */
package text;

import collect.FixedList;

public final class CueBatch {
    public final FixedList cues;
    public final long startTimeUs;
    public final long durationUs;

    public CueBatch(FixedList cues, long startTimeUs, long durationUs) {
        this.cues = cues;
        this.startTimeUs = startTimeUs;
        this.durationUs = durationUs;
    }
}
