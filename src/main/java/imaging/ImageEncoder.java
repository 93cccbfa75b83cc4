/*
 * Converts a cropped region of a three-plane YUV image to RGB pixels and compresses them to JPEG
 * through an Android Bitmap. It then splices an Exif block with the orientation into the JPEG
 * stream. Samples are read through at and channels are bounded through clamp.
 */
package imaging;

import android.graphics.Bitmap;
import android.graphics.Rect;
import capture.CapturedImage;
import encoding.EncodingException;
import java.io.ByteArrayOutputStream;

public final class ImageEncoder {
    // Encodes the crop of a YUV_420_888 image and adds an Exif orientation for the rotation.
    public static byte[] encodeJpeg(CapturedImage image, Rect crop, int quality, int rotation) throws EncodingException {
        CapturedImage.Plane[] p = image.getPlanes();
        // One packed color per cropped pixel, row by row, so crop pixel (x, y) sits at y * width +
        // x.
        int[] colors = new int[crop.width() * crop.height()];
        for (int y = 0; y < crop.height(); y++) {
            for (int x = 0; x < crop.width(); x++) {
                int px = crop.left + x;
                int py = crop.top + y;
                float l = at(p[0], px, py);
                // Chroma is read at half resolution on both axes, so pixel (5, 3) uses chroma
                // sample (2, 1); subtracting 128 centres U and V on zero.
                float u = at(p[1], px / 2, py / 2) - 128;
                float v = at(p[2], px / 2, py / 2) - 128;
                // Each channel is rounded and clamped to 0..255, then packed as opaque ARGB with
                // red in bits 16 to 23, green in 8 to 15 and blue in 0 to 7.
                colors[y * crop.width() + x] = 0xff000000 | clamp(l + 1.402f * v) << 16
                        | clamp(l - 0.344f * u - 0.714f * v) << 8 | clamp(l + 1.772f * u);
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(colors, crop.width(), crop.height(), Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (!bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out)) {
            throw new EncodingException("Failed to compress the image");
        }
        byte[] jpeg = out.toByteArray();
        // Rotation 90 gives 6, 180 gives 3 and 270 gives 8. Any other value, 0 or negative angles
        // included, gives 1.
        int orientation = rotation == 90 ? 6 : rotation == 180 ? 3 : rotation == 270 ? 8 : 1;
        // APP1 segment: "Exif", big-endian TIFF header, one IFD with the orientation entry.
        byte[] app1 = {-1, -31, 0, 34, 'E', 'x', 'i', 'f', 0, 0, 'M', 'M', 0, 42, 0, 0, 0, 8,
                0, 1, 1, 18, 0, 3, 0, 0, 0, 1, 0, (byte) orientation, 0, 0, 0, 0, 0, 0};
        ByteArrayOutputStream result = new ByteArrayOutputStream();
        // The first two bytes are the JPEG start marker. The APP1 block goes right after them,
        // ahead of the rest of the stream.
        result.write(jpeg, 0, 2);
        result.write(app1, 0, app1.length);
        result.write(jpeg, 2, jpeg.length - 2);
        return result.toByteArray();
    }

    private static int at(CapturedImage.Plane plane, int x, int y) {
        // Row offset uses rowStride and column offset uses pixelStride, masked to an unsigned
        // 0..255 value; for example (4, 2) with rowStride 640 and pixelStride 2 reads index 2 *
        // 640 + 4 * 2 = 1288.
        return plane.buffer.get(y * plane.rowStride + x * plane.pixelStride) & 0xff;
    }

    private static int clamp(float value) {
        // Rounds to the nearest integer, then bounds the result to 0..255; for example 270.6 gives
        // 255 and -3.2 gives 0.
        return Math.max(0, Math.min(255, Math.round(value)));
    }
}
