package k8;

// Owner of the messaging plugin host b.
public final class PluginHostOwner {
    public final f8.MessagingPluginHost b;

    public PluginHostOwner(f8.MessagingPluginHost b) {
        // Keeps the given host; null is not rejected here.
        this.b = b;
    }
}
