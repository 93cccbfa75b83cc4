package R3;

// Two owners and a kind; as a dismiss callback (kind 28) a() takes message c off window manager b.
public final class p_2 {
    public final Object b;
    public final Object c;
    public final int kind;

    public p_2(Object b, Object c, int kind) {
        this.b = b;
        this.c = c;
        this.kind = kind;
    }

    public void a() {
        ((q6.h_2) b).b((r6.c_2) c);
    }
}
