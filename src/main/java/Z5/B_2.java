package Z5;

// A query over the documents of one collection path.
public final class B_2 {
    public final String a;

    public B_2(String a) {
        this.a = a;
    }
}
