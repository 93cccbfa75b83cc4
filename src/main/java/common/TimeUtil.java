/*
 * Converts milliseconds to microseconds, so 1500 becomes 1500000; inputs above Long.MAX_VALUE /
 * 1000 overflow silently.
 */
package common;

public final class TimeUtil {
    public static long toMicros(long millis) {
        return millis * 1000;
    }
}
