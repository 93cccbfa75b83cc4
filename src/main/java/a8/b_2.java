package a8;

// Creates a fresh instance under the identifier the Dart side gives.
public final class b_2 {
    public final u0_2 a;

    public b_2(u0_2 a) {
        this.a = a;
    }

    public void b(Long identifier) {
        a.a(new Object(), identifier);
    }
}
