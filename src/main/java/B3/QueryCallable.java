package B3;

import java.util.concurrent.Callable;

// Kind 5 looks up a named query, kind 6 reads the documents of a query.
public final class QueryCallable implements Callable {
    private final int kind;
    private final Z5.DatabaseClient client;
    private final Object argument;

    public QueryCallable(int kind, Z5.DatabaseClient client, Object argument) {
        this.kind = kind;
        this.client = client;
        this.argument = argument;
    }

    @Override
    public Object call() {
        // Any kind other than 5 runs a query, so the argument must then be a PathQuery or the cast
        // throws.
        if (kind == 5) {
            // Gives null when no query is saved under that name.
            return client.namedQueries.get(argument);
        }
        return client.runQuery((Z5.PathQuery) argument);
    }
}
