package V7;

import com.google.android.gms.tasks.TaskCompletionSource;

// A message reply: c(...) completes the reply task with the answer.
public final class MessageReply {
    public final TaskCompletionSource<Object> reply = new TaskCompletionSource<>();

    /**
     * setResult throws if the task is already complete, so answer only once.
     */
    public void c(Object answer) {
        reply.setResult(answer);
    }
}
