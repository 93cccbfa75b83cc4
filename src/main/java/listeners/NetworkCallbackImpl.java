/*
 * Writes network callbacks into a NetworkMonitor: onAvailable sets connected and onLost clears it.
 */
package listeners;

import android.net.ConnectivityManager;
import android.net.Network;

import connectivity.NetworkMonitor;

public final class NetworkCallbackImpl extends ConnectivityManager.NetworkCallback {
    public final NetworkMonitor monitor;

    public NetworkCallbackImpl(NetworkMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public void onAvailable(Network network) {
        // Each callback overwrites the flag, so the most recent available or lost event decides
        // it.
        monitor.connected = true;
    }

    @Override
    public void onLost(Network network) {
        monitor.connected = false;
    }
}
