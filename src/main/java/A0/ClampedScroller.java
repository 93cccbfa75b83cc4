package A0;

// Auto-scroll ramp: d is the full speed in pixels per ms, e the start time, f the time of the last
// delta, g the stop time (-1 while running), h the peak value and i the ramp length in ms.
public final class ClampedScroller {
    public float d;
    public long e;
    public long f;
    public long g = -1L;
    public float h;
    public int i = 500;

    // Rises from 0 to h over i ms after the start, and falls back to 0 over i ms after a stop.
    public float a(long now) {
        if (g < 0L || now < g) {
            return h * Math.min(1.0F, (now - e) / (float) i);
        }
        return h * Math.max(0.0F, 1.0F - (now - g) / (float) i);
    }
}
