/*
 * One outgoing request: its id and data bundle become a Message, and its outcome is delivered
 * through a Task completion source.
 */
package ipc;

import android.os.Bundle;
import android.os.Message;

import com.google.android.gms.tasks.TaskCompletionSource;

import errors.IpcException;

public final class IpcRequest {
    public final int requestId;
    public final Bundle data;
    public final TaskCompletionSource<Bundle> result = new TaskCompletionSource<>();

    public IpcRequest(int requestId, Bundle data) {
        this.requestId = requestId;
        this.data = data;
    }

    public Message toMessage() {
        Message message = Message.obtain();
        message.arg1 = requestId;
        message.setData(data);
        return message;
    }

    public void fail(IpcException error) {
        // trySetException leaves a result that is already complete as it is, so failing twice, or
        // after a response, does not throw.
        result.trySetException(error);
    }
}
