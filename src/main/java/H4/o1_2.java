package H4;

import R3.p_2;

// The app went to the background at timestamp a (wall clock) and b (elapsed realtime); c.c is its session manager.
public final class o1_2 {
    public final long a;
    public final long b;
    public final p_2 c;

    public o1_2(long a, long b, p_2 c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
