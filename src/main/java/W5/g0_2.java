package W5;

// A request for the query saved under a name.
public final class g0_2 {
    public final String a;

    public g0_2(String a) {
        this.a = a;
    }
}
