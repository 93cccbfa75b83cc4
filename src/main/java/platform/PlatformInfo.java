/*
 * Reads the device SDK level once into a constant.
 */
package platform;

import android.os.Build;

public final class PlatformInfo {
    public static final int sdkInt = Build.VERSION.SDK_INT;
}
