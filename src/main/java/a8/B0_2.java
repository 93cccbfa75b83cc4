package a8;

// Answers with the instance kept under an identifier.
public final class B0_2 implements W_2 {
    private final u0_2 manager;

    public B0_2(u0_2 manager) {
        this.manager = manager;
    }

    public Object b(Long identifier) {
        return manager.f(identifier);
    }
}
