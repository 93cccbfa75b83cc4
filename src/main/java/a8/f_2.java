package a8;

public final class f_2 {
    public final u0_2 a;

    public f_2(u0_2 a) {
        this.a = a;
    }
}
