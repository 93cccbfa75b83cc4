/*
 * Ordered array of periods addressed by index or uid; lookups scan linearly and compare uids with
 * equals.
 */
package media;

public final class Timeline {
    public final TimelinePeriod[] periods;

    public Timeline(TimelinePeriod... periods) {
        this.periods = periods;
    }

    public boolean isEmpty() {
        return periods.length == 0;
    }

    public Object getUidOfPeriod(int index) {
        // An index outside 0 to length minus 1 throws ArrayIndexOutOfBoundsException.
        return periods[index].uid;
    }

    public int getIndexOfPeriod(Object uid) {
        // Returns the first match, so with duplicate uids the lowest index wins; a period with a
        // null uid throws NullPointerException.
        for (int i = 0; i < periods.length; i++) {
            if (periods[i].uid.equals(uid)) {
                return i;
            }
        }
        return -1;
    }

    // Fills the given period with the one at index and returns it.
    public TimelinePeriod getPeriod(int index, TimelinePeriod period) {
        // The caller's period is overwritten so one object can be reused; the ad-group array is
        // shared, not copied.
        TimelinePeriod source = periods[index];
        period.uid = source.uid;
        period.positionOffsetUs = source.positionOffsetUs;
        period.adGroupTimesUs = source.adGroupTimesUs;
        return period;
    }
}
