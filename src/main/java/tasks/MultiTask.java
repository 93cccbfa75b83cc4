/*
 * Performs one service call: it passes the parameter bundle and the app snapshot to the client's
 * service, then calls afterServiceCall.
 */
package tasks;

import android.os.Bundle;
import android.os.RemoteException;

import measurement.AppSnapshot;
import measurement.ServiceClient;

// Sends the default event parameters to the service.
public final class MultiTask implements Runnable {
    public final ServiceClient client;
    public final AppSnapshot snapshot;
    public final Bundle parameters;
    public final int kind;

    public MultiTask(ServiceClient client, AppSnapshot snapshot, Bundle parameters, int kind) {
        this.client = client;
        this.snapshot = snapshot;
        this.parameters = parameters;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            client.service.setDefaultEventParameters(parameters, snapshot);
            // This runs only when the remote call returned normally, so a RemoteException skips
            // it.
            client.afterServiceCall();
        } catch (RemoteException e) {
            // A RemoteException is logged and swallowed, while any other exception propagates out
            // of run.
            client.getLog().error.log("Failed to send default event parameters to the service", e);
        }
    }
}
