package A6;

// A message with the event that triggered it.
public final class n_2 {
    public final h_2 a;
    public final String b;

    public n_2(h_2 a, String b) {
        this.a = a;
        this.b = b;
    }
}
