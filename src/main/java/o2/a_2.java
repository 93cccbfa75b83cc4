package o2;

// The callbacks of one displayed message.
public final class a_2 {
    public final w6.t_2 a;
    public final z6.a_2 b;
    public final w6.S_2 c;
    public final w6.P_2 d;
    public final w6.f_2 e;
    public final A6.b_2 f;
    public final w6.C_2 g;
    public final w6.i_2 h;
    public final A6.h_2 i;
    public final String j;

    public a_2(w6.t_2 a, z6.a_2 b, w6.S_2 c, w6.P_2 d, w6.f_2 e, A6.b_2 f, w6.C_2 g, w6.i_2 h, A6.h_2 i, String j) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
    }
}
