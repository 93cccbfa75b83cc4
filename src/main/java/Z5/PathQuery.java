package Z5;

// A query over the documents of one collection path.
public final class PathQuery {
    public final String path;

    public PathQuery(String path) {
        // The path gets a "/" added when queried, so give it without a trailing slash.
        this.path = path;
    }
}
