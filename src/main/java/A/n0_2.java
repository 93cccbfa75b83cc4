package A;

// An image reader.
public interface n0_2 {
    y.l0_2 acquireLatestImage();
}
