// Stand-in for CameraX's quirk marking devices whose media server crashes when a codec stops after its surface went away.
package androidx.camera.video.internal.compat.quirk;

import android.os.Build;

public final class StopCodecAfterSurfaceRemovalCrashMediaServerQuirk {
    // Motorola's Moto C.
    public static boolean load() {
        return "motorola".equalsIgnoreCase(Build.BRAND) && "moto c".equalsIgnoreCase(Build.MODEL);
    }
}
