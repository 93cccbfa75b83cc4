package a8;

// Answers with the instance kept under an identifier.
public final class InstanceLookup implements W_2 {
    private final InstanceManager manager;

    public InstanceLookup(InstanceManager manager) {
        this.manager = manager;
    }

    public Object b(Long identifier) {
        // Null when nothing is kept under the identifier or the instance is gone.
        return manager.get(identifier);
    }
}
