// Stand-in for CameraX's CaptureFailedRetryQuirk: marks devices that retry failed captures.
package androidx.camera.core.internal.compat.quirk;

public final class CaptureFailedRetryQuirk {
}
