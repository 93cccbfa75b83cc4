/*
 * On any broadcast, starts a new thread running a frontend task of kind 0, so onReceive returns
 * without waiting. The intent, context, kind and flags are not read.
 */
package receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import measurement.FrontendTask;
import measurement.MeasurementRuntime;

// Starts trigger processing when new triggers are announced.
public final class EventReceiver extends BroadcastReceiver {
    public final MeasurementRuntime runtime;
    public final int kind;
    public final int flags;

    public EventReceiver(MeasurementRuntime runtime, int kind, int flags) {
        this.runtime = runtime;
        this.kind = kind;
        this.flags = flags;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        new Thread(new FrontendTask(runtime.frontend, 0)).start();
    }
}
