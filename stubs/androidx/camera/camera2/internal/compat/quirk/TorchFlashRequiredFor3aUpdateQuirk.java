// Stand-in for CameraX's TorchFlashRequiredFor3aUpdateQuirk: the bits that decide torch use for 3A.
package androidx.camera.camera2.internal.compat.quirk;

public final class TorchFlashRequiredFor3aUpdateQuirk {
    public final int a;

    public TorchFlashRequiredFor3aUpdateQuirk(int a) {
        this.a = a;
    }
}
