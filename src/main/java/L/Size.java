package L;

// A size in pixels.
public final class Size {
    /**
     * a and b are the two sides in pixels, kept as given.
     */
    public final int a;
    public final int b;

    public Size(int a, int b) {
        this.a = a;
        this.b = b;
    }
}
