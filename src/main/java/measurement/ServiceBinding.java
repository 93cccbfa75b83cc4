package measurement;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import app.dispatch.DispatchTask;

// The client's side of the binding; the service's comings and goings are handled on the worker.
public final class ServiceBinding implements ServiceConnection {
    public final ServiceClient client;

    public ServiceBinding(ServiceClient client) {
        this.client = client;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        // Connection callbacks arrive on the main thread. Posting keeps service and the queue on
        // the worker.
        client.runtime.worker.post(() -> {
            client.service = (ServiceApi) binder.queryLocalInterface(ServiceApi.DESCRIPTOR);
            client.afterServiceCall();
        });
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        // The disconnect is handled on the worker by DispatchTask kind 20.
        client.runtime.worker.post(new DispatchTask(20, this, name));
    }
}
