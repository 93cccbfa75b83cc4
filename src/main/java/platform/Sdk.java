/*
 * Device SDK level held in a non-final static that can be reassigned.
 */
package platform;

import android.os.Build;

public final class Sdk {
    public static int SDK_INT = Build.VERSION.SDK_INT;
}
