/*
 * An input stream filter that adds no behavior, so every read passes to the wrapped stream.
 */
package streams;

import java.io.FilterInputStream;
import java.io.InputStream;

public final class StreamSource extends FilterInputStream {
    public StreamSource(InputStream in) {
        super(in);
    }
}
