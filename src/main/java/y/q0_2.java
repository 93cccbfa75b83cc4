package y;

// An image reader that counts the images it was told of and keeps them.
public final class q0_2 {
    public final Object a = new Object();
    public int c;
    public final ImageRingBuffer b;

    public q0_2(int capacity) {
        this.b = new ImageRingBuffer(capacity);
    }

    public void d(A.n0_2 reader) {
        l0_2 image = reader.acquireLatestImage();
        if (image != null) {
            b.j(image);
        }
    }
}
