/*
 * Wraps platform WindowInsets in an InsetsImpl. getTopInset reads the system-window top inset.
 */
package views;

import android.view.WindowInsets;

public final class ViewInsets {
    public final InsetsImpl impl;

    public ViewInsets(WindowInsets insets) {
        impl = new InsetsImpl(insets);
    }

    public int getTopInset() {
        return impl.insets.getSystemWindowInsetTop();
    }

    @Override
    public boolean equals(Object o) {
        // Equality defers to the wrapped insets, and hashCode does the same, so two wrappers of
        // equal insets match as keys.
        return o instanceof ViewInsets && impl.insets.equals(((ViewInsets) o).impl.insets);
    }

    @Override
    public int hashCode() {
        return impl.insets.hashCode();
    }
}
