package Z5;

import checks.Checks;

import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.Executor;

// A database client: documents by path, named queries and the queue its work runs on.
public final class DatabaseClient {
    public final HashMap<String, Object> documents = new HashMap<>();
    public final HashMap<String, PathQuery> namedQueries = new HashMap<>();
    public final AsyncQueue queue;
    public boolean terminated;

    public DatabaseClient(Executor executor) {
        this.queue = new AsyncQueue(executor);
    }

    public void verifyNotTerminated() {
        Checks.checkState("The client has already been terminated", !terminated);
    }

    // Commits writes, each a map of document paths to their data.
    public Task write(ArrayList writes) {
        // Checked on the caller's thread before queueing, so a terminated client fails at once.
        verifyNotTerminated();
        return queue.runner.call(() -> {
            for (Object write : writes) {
                // Later writes overwrite earlier ones for the same path.
                documents.putAll((Map) write);
            }
            return null;
        });
    }

    // The documents under the query's path, in path order.
    public ArrayList runQuery(PathQuery query) {
        ArrayList found = new ArrayList();
        // Copying into a TreeMap sorts the documents by path, since a HashMap keeps no order.
        for (Map.Entry<String, Object> document : new TreeMap<>(documents).entrySet()) {
            // The added slash keeps "users2/x" from matching path "users", and the collection path
            // itself never matches. Deeper paths such as "users/a/b/c" do match.
            if (document.getKey().startsWith(query.path + "/")) {
                found.add(document.getValue());
            }
        }
        return found;
    }
}
