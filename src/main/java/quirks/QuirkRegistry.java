/*
 * One instance is built eagerly when the class initializes. It asks each quirk's static load and
 * keeps only those returning true, so find sees the set chosen then and never checks again.
 */
package quirks;

import androidx.camera.core.internal.compat.quirk.CaptureFailedRetryQuirk;
import androidx.camera.video.internal.compat.quirk.StopCodecAfterSurfaceRemovalCrashMediaServerQuirk;

import java.util.ArrayList;

/** The device quirks in force: those that hold on this device. */
public final class QuirkRegistry extends QuirkLookup {
    public static final QuirkRegistry instance = new QuirkRegistry();

    private QuirkRegistry() {
        // A mutable ArrayList, so the adds below can append.
        super(new ArrayList<>());
        if (CaptureFailedRetryQuirk.load()) {
            quirks.add(new CaptureFailedRetryQuirk());
        }
        if (StopCodecAfterSurfaceRemovalCrashMediaServerQuirk.load()) {
            quirks.add(new StopCodecAfterSurfaceRemovalCrashMediaServerQuirk());
        }
    }
}
