package l3;

// A message handler's state: e is the reply still to be completed.
public final class a_2 {
    public final V7.i_2 e;

    public a_2(V7.i_2 e) {
        this.e = e;
    }
}
