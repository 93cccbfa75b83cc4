package q6;

// A message window's layout: width, height, window flags, gravity, and whether to animate it in.
public final class LayoutConfig {
    /**
     * Boxed, so width, height and gravity can be null. windowFlags and animate always have values.
     */
    public final Integer width;
    public final Integer height;
    public final int windowFlags;
    public final Integer gravity;
    public final boolean animate;

    public LayoutConfig(Integer width, Integer height, int windowFlags, Integer gravity, boolean animate) {
        this.width = width;
        this.height = height;
        this.windowFlags = windowFlags;
        this.gravity = gravity;
        this.animate = animate;
    }
}
