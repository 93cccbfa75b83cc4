package A;

// An image reader.
public interface ImageReaderProxy {
    /**
     * Takes the newest image the reader holds; the implementation decides what comes back when
     * none is ready.
     */
    y.ImageProxy acquireLatestImage();
}
