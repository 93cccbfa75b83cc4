/*
 * Parses Exif metadata from a stream source when built, so a read failure shows up as IOException
 * from the constructor.
 */
package imaging;

import android.media.ExifInterface;
import java.io.IOException;
import streams.StreamSource;

public final class ExifData {
    public final ExifInterface exif;

    public ExifData(StreamSource source) throws IOException {
        exif = new ExifInterface(source);
    }
}
