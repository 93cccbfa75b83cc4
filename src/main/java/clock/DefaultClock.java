package clock;

// The wall clock the measurement parts read through System.currentTimeMillis().
public final class DefaultClock {
}
