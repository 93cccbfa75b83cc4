/*
 * Keeps an Android Context. isInstantApp() asks that context's PackageManager whether the app runs
 * as an instant app. of() is a static shortcut for the constructor.
 */
package wrappers;

import android.content.Context;

public final class PackageWrappers {
    public final Context context;

    public PackageWrappers(Context context) {
        this.context = context;
    }

    public static PackageWrappers of(Context context) {
        return new PackageWrappers(context);
    }

    public boolean isInstantApp() {
        return context.getPackageManager().isInstantApp();
    }
}
