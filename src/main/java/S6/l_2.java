package S6;

public final class l_2 {
    // Gives the future of a new completer after the resolver has taken it.
    public static r5.n_2 x(D.h_2 resolver) {
        b0.l_2 completer = new b0.l_2();
        resolver.a(completer);
        return completer.b;
    }
}
