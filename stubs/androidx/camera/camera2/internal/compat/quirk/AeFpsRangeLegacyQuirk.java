// Stand-in for CameraX's AeFpsRangeLegacyQuirk: the AE FPS range a legacy camera must use.
package androidx.camera.camera2.internal.compat.quirk;

import android.util.Range;

public final class AeFpsRangeLegacyQuirk {
    public final Range<Integer> a;

    public AeFpsRangeLegacyQuirk(Range<Integer> a) {
        this.a = a;
    }
}
