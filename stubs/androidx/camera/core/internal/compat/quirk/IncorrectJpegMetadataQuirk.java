// Stand-in for CameraX's IncorrectJpegMetadataQuirk: marks devices whose JPEGs carry broken metadata.
package androidx.camera.core.internal.compat.quirk;

public final class IncorrectJpegMetadataQuirk {
}
