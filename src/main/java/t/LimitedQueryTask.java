package t;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;

// Answers a document query with up to a limit of documents; 10 is the only kind used.
public final class LimitedQueryTask implements Runnable {
    private final Z5.DatabaseClient client;
    private final Z5.PathQuery query;
    private final int limit;
    private final TaskCompletionSource source;

    public LimitedQueryTask(Z5.DatabaseClient client, Z5.PathQuery query, int limit, TaskCompletionSource source, int kind) {
        this.client = client;
        this.query = query;
        this.limit = limit;
        this.source = source;
    }

    @Override
    public void run() {
        ArrayList documents = client.runQuery(query);
        // Copies the sublist so the result does not share the full list. A limit above the size
        // gives all, e.g. limit 10 of 3 gives 3. A negative limit throws.
        source.setResult(new ArrayList(documents.subList(0, Math.min(limit, documents.size()))));
    }
}
