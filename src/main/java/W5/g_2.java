package W5;

// A request for at most b documents of a query.
public final class g_2 {
    public final q_2 a;
    public final int b;

    public g_2(q_2 a, int b) {
        this.a = a;
        this.b = b;
    }
}
