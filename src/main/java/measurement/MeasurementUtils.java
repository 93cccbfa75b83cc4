/*
 * Helpers over the app context and package manager: permission checks, lookups of the app's
 * measurement receiver and service, the Play services version, comparison of stored app ids, and
 * returning a long to a zzdo receiver in a Bundle. A missing package or component reads as
 * disabled or 0 rather than throwing.
 */
package measurement;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;

import com.google.android.gms.internal.measurement.zzdo;

public final class MeasurementUtils extends Component {
    public MeasurementUtils(MeasurementRuntime runtime) {
        super(runtime);
    }

    public boolean isDebugApp(String packageName, String debugPackage) {
        // A null package name never matches, even when debugPackage is also null.
        return packageName != null && packageName.equals(debugPackage);
    }

    // 1 when the app may register attribution triggers (API 30 and up, with the permission), else 0.
    public long getTriggerState() {
        return Build.VERSION.SDK_INT >= 30 && hasPermission("android.permission.ACCESS_ADSERVICES_ATTRIBUTION") ? 1L : 0L;
    }

    public boolean hasPermission(String permission) {
        // checkCallingOrSelfPermission also grants the permission when only the calling process of
        // an IPC holds it.
        return getContext().checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isReceiverEnabled(Context context) {
        try {
            return context.getPackageManager().getReceiverInfo(
                    new ComponentName(context, "com.google.android.gms.measurement.AppMeasurementReceiver"), 0).enabled;
        } catch (PackageManager.NameNotFoundException e) {
            // A receiver not declared in the manifest counts as disabled.
            return false;
        }
    }

    public static boolean isServiceEnabled(Context context) {
        try {
            return context.getPackageManager().getServiceInfo(
                    new ComponentName(context, "com.google.android.gms.measurement.AppMeasurementService"), 0).enabled;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    // The GMP app id decides when there is one; a stored id that is missing counts as no change.
    public static boolean appIdsChanged(String gmpAppId, String storedGmpAppId, String adMobAppId, String storedAdMobAppId) {
        if (!TextUtils.isEmpty(gmpAppId)) {
            // With GMP id "x", a stored "y" gives true, a stored "x" gives false and an empty
            // stored id gives false. The AdMob ids are compared the same way, but only when the
            // GMP id is empty.
            return !TextUtils.isEmpty(storedGmpAppId) && !gmpAppId.equals(storedGmpAppId);
        }
        return !TextUtils.isEmpty(adMobAppId) && !TextUtils.isEmpty(storedAdMobAppId) && !adMobAppId.equals(storedAdMobAppId);
    }

    public void sendLong(zzdo receiver, Long value) {
        Bundle result = new Bundle();
        result.putLong("r", value);
        try {
            receiver.zza(result);
        } catch (RemoteException e) {
            // A RemoteException is only logged, so the receiver gets nothing.
            getLog().warning.log("Error returning long value to wrapper", e);
        }
    }

    // The version of the Play services package, 0 without it.
    public long getServiceVersion() {
        try {
            return getContext().getPackageManager().getPackageInfo("com.google.android.gms", 0).getLongVersionCode();
        } catch (PackageManager.NameNotFoundException e) {
            return 0L;
        }
    }
}
