// Stand-in for CameraX's quirk marking devices whose media server crashes when a codec stops after its surface went away.
package androidx.camera.video.internal.compat.quirk;

public final class StopCodecAfterSurfaceRemovalCrashMediaServerQuirk {
}
