/*
 * Holds the Android context that MessengerConnection unbinds through, and the scheduled executor
 * that runs connection work and request timeouts.
 */
package ipc;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

public final class IpcClient {
    public final Context context;
    public final ScheduledExecutorService executor;

    public IpcClient(Context context, ScheduledExecutorService executor) {
        this.context = context;
        this.executor = executor;
    }
}
