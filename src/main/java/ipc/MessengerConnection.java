/*
 * Keeps a queue of unsent requests, a map of sent ones keyed by request id, the messenger and a
 * state number. Connecting hands the binder to a dispatch task on the client's executor.
 * Disconnection, failure and unbinding all move the state to 3.
 */
package ipc;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;
import android.util.SparseArray;

import java.util.ArrayDeque;
import java.util.Queue;

import app.dispatch.DispatchTask;
import binder.BinderProxy;
import errors.IpcException;

// Sends queued requests to a bound messenger service; state 0 idle, 2 connected, 3 done.
public final class MessengerConnection implements ServiceConnection {
    public final IpcClient client;
    public final Queue<IpcRequest> queue = new ArrayDeque<>();
    public final SparseArray<IpcRequest> requests = new SparseArray<>();
    public BinderProxy messenger;
    public int state;

    public MessengerConnection(IpcClient client) {
        this.client = client;
    }

    // Fails every queued and sent request with the message.
    public synchronized void fail(int code, String message) {
        Log.d("MessengerIpcClient", "Failing connection, code " + code + ": " + message);
        // The state is set first, so ConnectionTask's send loop stops taking requests.
        state = 3;
        IpcException error = new IpcException(message, null);
        // One exception instance is shared by every failed request.
        for (IpcRequest request : queue) {
            request.fail(error);
        }
        for (int i = 0; i < requests.size(); i++) {
            requests.valueAt(i).fail(error);
        }
        // Both collections are emptied only after all their requests have been failed, so none is
        // left pending.
        queue.clear();
        requests.clear();
    }

    // Unbinds once nothing is queued or waiting for a response.
    public synchronized void maybeUnbind() {
        // Only a connected state unbinds, so a failed or already unbound connection is not unbound
        // again.
        if (state == 2 && queue.isEmpty() && requests.size() == 0) {
            state = 3;
            client.context.unbindService(this);
        }
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        // The binder is handled on the client's executor, not on the thread that delivers this
        // callback.
        client.executor.execute(new DispatchTask(8, binder, this));
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        fail(2, "Service disconnected");
    }
}
