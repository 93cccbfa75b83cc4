package w6;

// The parts display callbacks are built from.
public final class l_2 {
    public final t_2 a;
    public final z6.a_2 b;
    public final S_2 c;
    public final P_2 d;
    public final f_2 e;
    public final A6.b_2 f;
    public final C_2 g;
    public final i_2 h;

    public l_2(t_2 a, z6.a_2 b, S_2 c, P_2 d, f_2 e, A6.b_2 f, C_2 g, i_2 h) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
    }
}
