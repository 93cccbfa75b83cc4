/*
 * Immutable record of one processed image and the metadata that describes it, all fixed at
 * construction. Both the image and the extra value are plain Object, so readers must cast them.
 * The Rect and Matrix are kept as given, and both Android types are mutable.
 */
package processing;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.util.Size;
import imaging.ExifData;

public final class ProcessedImage {
    public final Object image;
    public final ExifData exif;
    public final int format;
    public final Size size;
    public final Rect crop;
    public final int rotation;
    public final Matrix matrix;
    public final Object extra;

    public ProcessedImage(Object image, ExifData exif, int format, Size size, Rect crop, int rotation, Matrix matrix, Object extra) {
        this.image = image;
        this.exif = exif;
        this.format = format;
        this.size = size;
        this.crop = crop;
        this.rotation = rotation;
        this.matrix = matrix;
        this.extra = extra;
    }
}
