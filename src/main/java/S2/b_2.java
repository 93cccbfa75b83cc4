package S2;

// An item handed through a consumer thread's queue.
public final class b_2 {
    public final Object a;

    public b_2(Object a) {
        this.a = a;
    }
}
