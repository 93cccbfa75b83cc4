/*
 * Holds a context, its ConnectivityManager and a connected flag.
 */
package connectivity;

import android.content.Context;
import android.net.ConnectivityManager;

public final class NetworkMonitor {
    public final Context context;
    public final ConnectivityManager connectivityManager;
    /**
     * Volatile, so a write on one thread is seen by reads on any other.
     */
    public volatile boolean connected;

    public NetworkMonitor(Context context) {
        this.context = context;
        connectivityManager = context.getSystemService(ConnectivityManager.class);
    }
}
