package y;

// An image taken from a reader.
public interface l0_2 {
}
