package H4;

import R3.BoundCallback;

// The app went to the background at timestamp a (wall clock) and b (elapsed realtime); c.c is its session manager.
public final class BackgroundTask {
    public final long a;
    public final long b;
    public final BoundCallback c;

    /**
     * a and b come from different clocks, so compare each only with times from its own clock.
     */
    public BackgroundTask(long a, long b, BoundCallback c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
