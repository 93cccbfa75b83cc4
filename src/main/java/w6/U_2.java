package w6;

// Whether this device is a test device or a fresh install; d counts responses since install.
public final class U_2 {
    public final T_2 a;
    public boolean b;
    public boolean c;
    public int d;

    public U_2(T_2 a, boolean b, boolean c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
