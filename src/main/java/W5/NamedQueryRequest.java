package W5;

// A request for the query saved under a name.
public final class NamedQueryRequest {
    public final String a;

    public NamedQueryRequest(String a) {
        this.a = a;
    }
}
