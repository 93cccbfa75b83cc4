package y;

// An image taken from a reader.
public interface ImageProxy {
}
