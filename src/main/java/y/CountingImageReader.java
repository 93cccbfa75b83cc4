package y;

// An image reader that counts the images it was told of and keeps them.
public final class CountingImageReader {
    /**
     * Built once per instance and never replaced.
     */
    public final Object a = new Object();
    public int c;
    public final ImageRingBuffer b;

    public CountingImageReader(int capacity) {
        this.b = new ImageRingBuffer(capacity);
    }

    /**
     * ArrayDeque rejects null, so skipping a missing image keeps j from throwing. Beyond capacity,
     * the oldest stored image is dropped.
     */
    public void d(A.ImageReaderProxy reader) {
        ImageProxy image = reader.acquireLatestImage();
        if (image != null) {
            b.j(image);
        }
    }
}
