package w6;

// Whether this device is a test device or a fresh install; d counts responses since install.
public final class DeviceHelper {
    public final PreferenceStore a;
    public boolean b;
    public boolean c;
    public int d;

    /**
     * d starts at 0; only a, b and c are given.
     */
    public DeviceHelper(PreferenceStore a, boolean b, boolean c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
