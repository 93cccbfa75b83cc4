/*
 * Mutable period holding a uid, a position offset and ad-group times, in microseconds; the
 * no-argument form starts with an empty ad-group array, so lookups return -1.
 */
package media;

public final class TimelinePeriod {
    public Object uid;
    public long positionOffsetUs;
    public long[] adGroupTimesUs = new long[0];

    public TimelinePeriod() {
    }

    public TimelinePeriod(Object uid, long positionOffsetUs, long... adGroupTimesUs) {
        this.uid = uid;
        this.positionOffsetUs = positionOffsetUs;
        this.adGroupTimesUs = adGroupTimesUs;
    }

    public long getPositionOffset() {
        return positionOffsetUs;
    }

    // Index of the first ad group after the position, or -1 if none follows.
    public int getAdGroupIndex(long positionUs) {
        // Strictly greater, in array order: with times {0, 5000}, position 4999 gives 1 and
        // position 5000 gives -1.
        for (int i = 0; i < adGroupTimesUs.length; i++) {
            if (adGroupTimesUs[i] > positionUs) {
                return i;
            }
        }
        return -1;
    }
}
