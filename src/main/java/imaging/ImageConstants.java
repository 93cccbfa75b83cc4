/*
 * Holds a rectangle that spans -1 to 1 on both axes.
 */
package imaging;

import android.graphics.RectF;

public final class ImageConstants {
    public static final RectF NORMALIZED_RECT = new RectF(-1, -1, 1, 1);
}
