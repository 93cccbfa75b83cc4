package W5;

public final class Query {
    public final Z5.PathQuery a;

    public Query(Z5.PathQuery a) {
        this.a = a;
    }
}
