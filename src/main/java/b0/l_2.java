package b0;

// The completing side of a future.
public final class l_2 {
    public final r5.n_2 b = new r5.n_2();
}
