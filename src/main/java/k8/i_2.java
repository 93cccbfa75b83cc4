package k8;

// Owner of the messaging plugin host b.
public final class i_2 {
    public final f8.i_2 b;

    public i_2(f8.i_2 b) {
        this.b = b;
    }
}
