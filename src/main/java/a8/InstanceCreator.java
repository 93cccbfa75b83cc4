package a8;

// Creates a fresh instance under the identifier the Dart side gives.
public final class InstanceCreator {
    public final InstanceManager a;

    public InstanceCreator(InstanceManager a) {
        this.a = a;
    }

    public void b(Long identifier) {
        // A plain Object serves as the instance under this identifier.
        a.add(new Object(), identifier);
    }
}
