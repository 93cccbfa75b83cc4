// Stand-in for CameraX's CaptureFailedRetryQuirk: marks devices that retry failed captures.
package androidx.camera.core.internal.compat.quirk;

import android.os.Build;

public final class CaptureFailedRetryQuirk {
    // Samsung's Galaxy S20 5G (SM-G981U1).
    public static boolean load() {
        return "samsung".equalsIgnoreCase(Build.BRAND) && "SM-G981U1".equalsIgnoreCase(Build.MODEL);
    }
}
