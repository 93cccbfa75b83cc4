package A0;

// Auto-scroll ramp: speed is the full speed in pixels per ms, then the start time, the time of the
// last delta, the stop time (-1 while running), the peak value and the ramp length in ms.
public final class ClampedScroller {
    public float speed;
    public long startTime;
    public long deltaTime;
    public long stopTime = -1L;
    public float peakValue;
    public int rampDuration = 500;

    // Rises from 0 to the peak over the ramp after the start, and falls back to 0 over the ramp after a stop.
    public float valueAt(long now) {
        if (stopTime < 0L || now < stopTime) {
            // Example: with peak 10 and ramp 500, 250 ms after the start gives 5, and from 500 ms
            // on it stays 10.
            return peakValue * Math.min(1.0F, (now - startTime) / (float) rampDuration);
        }
        // Example: 100 ms after a stop with ramp 500 gives 0.8 of the peak, and 0 from 500 ms on.
        return peakValue * Math.max(0.0F, 1.0F - (now - stopTime) / (float) rampDuration);
    }
}
