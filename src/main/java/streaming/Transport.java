package streaming;

/** How one track's media travels, as the server answered. */
public final class Transport {
    /**
     * The transport text exactly as stored, not parsed.
     */
    public final String spec;

    public Transport(String spec) {
        this.spec = spec;
    }
}
