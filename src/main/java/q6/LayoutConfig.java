package q6;

// A message window's layout: width g, height h, window flags e, gravity f, and j to animate it in.
public final class LayoutConfig {
    public final Integer g;
    public final Integer h;
    public final int e;
    public final Integer f;
    public final boolean j;

    public LayoutConfig(Integer g, Integer h, int e, Integer f, boolean j) {
        this.g = g;
        this.h = h;
        this.e = e;
        this.f = f;
        this.j = j;
    }
}
