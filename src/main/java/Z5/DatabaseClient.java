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
    public final HashMap<String, Object> a = new HashMap<>();
    public final HashMap<String, PathQuery> b = new HashMap<>();
    public final AsyncQueue d;
    public boolean terminated;

    public DatabaseClient(Executor executor) {
        this.d = new AsyncQueue(executor);
    }

    public void c() {
        Checks.checkState("The client has already been terminated", !terminated);
    }

    // Commits writes, each a map of document paths to their data.
    public Task d(ArrayList writes) {
        c();
        return d.a.a(() -> {
            for (Object write : writes) {
                a.putAll((Map) write);
            }
            return null;
        });
    }

    // The documents under the query's path, in path order.
    public ArrayList f(PathQuery query) {
        ArrayList documents = new ArrayList();
        for (Map.Entry<String, Object> document : new TreeMap<>(a).entrySet()) {
            if (document.getKey().startsWith(query.a + "/")) {
                documents.add(document.getValue());
            }
        }
        return documents;
    }
}
