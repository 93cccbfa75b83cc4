package D;

// A cancellation source: a is its token, b the callback waiting on a cancel.
public final class CancellationTokenSource {
    /**
     * Both fields stay null until set.
     */
    public Object a;
    public Runnable b;
}
