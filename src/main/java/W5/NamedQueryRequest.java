package W5;

// A request for the query saved under a name.
public final class NamedQueryRequest {
    public final String name;

    /**
     * Keeps the name as given.
     */
    public NamedQueryRequest(String name) {
        this.name = name;
    }
}
