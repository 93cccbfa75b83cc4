package remote;

import com.google.android.gms.tasks.Task;

// Continues a remote call's task.
public interface RemoteCallback {
    /**
     * Gets the task and returns the next result; it may throw any exception.
     */
    Object then(Task task) throws Exception;
}
