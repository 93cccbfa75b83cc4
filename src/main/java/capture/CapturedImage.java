/*
 * An image made of planes, each a byte buffer with its row and pixel strides; closing it only sets
 * a flag.
 */
package capture;

import java.nio.ByteBuffer;

public final class CapturedImage {
    public final Plane[] planes;
    public boolean closed;

    /**
     * Keeps the varargs array itself, and getPlanes hands out that same array rather than a copy.
     */
    public CapturedImage(Plane... planes) {
        this.planes = planes;
    }

    public Plane[] getPlanes() {
        return planes;
    }

    /**
     * Only marks the image closed; the plane buffers are left as they are.
     */
    public void close() {
        closed = true;
    }

    public static final class Plane {
        public final ByteBuffer buffer;
        public final int rowStride;
        public final int pixelStride;

        public Plane(ByteBuffer buffer, int rowStride, int pixelStride) {
            this.buffer = buffer;
            this.rowStride = rowStride;
            this.pixelStride = pixelStride;
        }

        public ByteBuffer getBuffer() {
            return buffer;
        }
    }
}
