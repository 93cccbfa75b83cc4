/*
 * Keeps an app context and a deleted flag, volatile so other threads see the change; once it is
 * set, checkNotDeleted throws IllegalStateException.
 */
package appcore;

import android.content.Context;

import checks.Checks;

public final class AppInstance {
    public final Context context;
    public volatile boolean deleted;

    public AppInstance(Context context) {
        this.context = context;
    }

    public void checkNotDeleted() {
        Checks.checkState("FirebaseApp was deleted", !deleted);
    }
}
