// Stand-in for CameraX's CaptureSessionOnClosedNotCalledQuirk: marks devices that skip onClosed.
package androidx.camera.camera2.internal.compat.quirk;

public final class CaptureSessionOnClosedNotCalledQuirk {
}
