package g1;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.util.List;

// Counts the documents a task found.
public final class CountContinuation implements Continuation {
    public CountContinuation(int kind) {
        // 11 is the only kind used, so the kind is not kept.
    }

    @Override
    public Object then(Task task) {
        // The result must be a List, else this throws; its size is widened to long.
        return (long) ((List) task.getResult()).size();
    }
}
