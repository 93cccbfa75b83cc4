package W5;

// A request for at most b documents of a query.
public final class LimitedQuery {
    public final Query a;
    public final int b;

    public LimitedQuery(Query a, int b) {
        this.a = a;
        this.b = b;
    }
}
