/*
 * Binds to the measurement service and runs work against it. Tasks given to enqueue run at once
 * when service is set; otherwise they wait in queue while connect binds. ServiceBinding later sets
 * service on the worker and calls afterServiceCall, which drains the queue in order. disconnect
 * unbinds and clears service, so later tasks queue again.
 */
package measurement;

import android.content.Context;
import android.content.Intent;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

// Talks to the measurement service: the app's own one when it has it, Play services' otherwise.
public final class ServiceClient extends Component {
    public volatile ServiceApi service;
    public ServiceBinding binding;
    public final List<Runnable> queue = new ArrayList<>();

    public ServiceClient(MeasurementRuntime runtime) {
        super(runtime);
    }

    public boolean isUsingRemoteService() {
        // The app's own service counts only when its manifest component is enabled.
        return !MeasurementUtils.isServiceEnabled(getContext());
    }

    public void connect() {
        checkOnWorkerThread();
        if (service != null) {
            return;
        }
        if (binding == null) {
            // The binding object is kept so that disconnect unbinds the same connection that was
            // bound.
            binding = new ServiceBinding(this);
        }
        Intent intent = isUsingRemoteService()
                ? new Intent("com.google.android.gms.measurement.START").setPackage("com.google.android.gms")
                : new Intent().setClassName(getContext(), "com.google.android.gms.measurement.AppMeasurementService");
        // BIND_AUTO_CREATE starts the service if it is not already running.
        getContext().bindService(intent, binding, Context.BIND_AUTO_CREATE);
    }

    public void disconnect() {
        checkOnWorkerThread();
        if (binding != null) {
            getContext().unbindService(binding);
            binding = null;
        }
        service = null;
    }

    // Drops the connection and binds again; without keepQueue the waiting work is dropped too.
    public void refresh(boolean keepQueue) {
        if (!keepQueue) {
            // The queue is cleared before rebinding, so dropped tasks never reach the new
            // connection.
            queue.clear();
        }
        disconnect();
        connect();
    }

    // Runs the task now while the service is bound, else once it is.
    public void enqueue(Runnable task) {
        checkOnWorkerThread();
        if (service != null) {
            task.run();
        } else {
            queue.add(task);
            connect();
        }
    }

    // Runs the work that waited for the service.
    public void afterServiceCall() {
        checkOnWorkerThread();
        while (service != null && !queue.isEmpty()) {
            // service is checked before each task, so a task that disconnects stops the drain and
            // leaves the rest queued.
            queue.remove(0).run();
        }
    }

    public AppSnapshot createSnapshot(boolean withInstanceId) {
        return new AppSnapshot(getContext().getPackageName(), runtime.getAppIdentity().getGmpAppId(),
                withInstanceId ? runtime.frontend.instanceId : null);
    }

    public void requestValue(AtomicReference<String> instanceId) {
        enqueue(() -> {
            try {
                // The caller's reference stays unset until this task runs, and stays unset if the
                // call fails.
                instanceId.set(service.getAppInstanceId(createSnapshot(false)));
            } catch (RemoteException e) {
                getLog().error.log("Failed to get app instance id", e);
            }
        });
    }

    public MeasurementUtils getUtils() {
        MeasurementRuntime.verifyHelper(runtime.utils);
        return runtime.utils;
    }
}
