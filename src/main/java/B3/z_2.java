package B3;

import java.util.concurrent.Callable;

// Kind 5 looks up a named query, kind 6 reads the documents of a query.
public final class z_2 implements Callable {
    private final int kind;
    private final Z5.u_2 client;
    private final Object argument;

    public z_2(int kind, Z5.u_2 client, Object argument) {
        this.kind = kind;
        this.client = client;
        this.argument = argument;
    }

    @Override
    public Object call() {
        if (kind == 5) {
            return client.b.get(argument);
        }
        return client.f((Z5.B_2) argument);
    }
}
