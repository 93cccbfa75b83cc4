/*
 * Runs under the connection's lock and drains its queue while the connection is in state 2. Each
 * request goes into the pending map by id before it is sent through the messenger.
 */
package ipc;

import android.os.RemoteException;

import java.util.concurrent.TimeUnit;

import app.dispatch.DispatchTask;

// Sends the queued requests; each times out after 30 s without a response.
public final class ConnectionTask implements Runnable {
    public final MessengerConnection connection;
    public final int kind;

    public ConnectionTask(MessengerConnection connection, int kind) {
        this.connection = connection;
        this.kind = kind;
    }

    @Override
    public void run() {
        synchronized (connection) {
            while (connection.state == 2 && !connection.queue.isEmpty()) {
                IpcRequest request = connection.queue.poll();
                // The request is registered and its timeout scheduled before sending, so fail, run
                // after a send error, reaches it through the pending map.
                connection.requests.put(request.requestId, request);
                connection.client.executor.schedule(new DispatchTask(9, request, connection), 30, TimeUnit.SECONDS);
                try {
                    connection.messenger.send(request.toMessage());
                } catch (RemoteException e) {
                    // fail sets state 3, which ends the loop; it is synchronized on the same
                    // connection, and Java locks re-enter, so the call does not block.
                    connection.fail(2, e.getMessage());
                }
            }
        }
    }
}
