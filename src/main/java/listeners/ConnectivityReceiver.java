/*
 * A broadcast receiver that writes the connectivity state into a NetworkMonitor's connected flag.
 */
package listeners;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import connectivity.NetworkMonitor;

public final class ConnectivityReceiver extends BroadcastReceiver {
    public final NetworkMonitor monitor;

    public ConnectivityReceiver(NetworkMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The flag is the inverse of the no-connectivity extra, which defaults to false, so a
        // broadcast without the extra marks the monitor connected.
        monitor.connected = !intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false);
    }
}
