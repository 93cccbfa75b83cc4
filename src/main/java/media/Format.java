/*
 * Format carrying only a subsample offset in microseconds.
 */
package media;

public final class Format {
    // Long.MAX_VALUE when unset.
    public final long subsampleOffsetUs;

    public Format(long subsampleOffsetUs) {
        this.subsampleOffsetUs = subsampleOffsetUs;
    }
}
