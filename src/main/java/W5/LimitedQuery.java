package W5;

// A request for at most limit documents of a query.
public final class LimitedQuery {
    public final Query query;
    /**
     * The limit is kept as given; zero or negative values are not checked.
     */
    public final int limit;

    public LimitedQuery(Query query, int limit) {
        this.query = query;
        this.limit = limit;
    }
}
