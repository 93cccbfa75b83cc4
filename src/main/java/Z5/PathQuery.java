package Z5;

// A query over the documents of one collection path.
public final class PathQuery {
    public final String a;

    public PathQuery(String a) {
        this.a = a;
    }
}
