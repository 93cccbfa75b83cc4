/*
 * Called with a view and its insets, and returns the insets to apply.
 */
package views;

import android.view.View;

public interface InsetsListener {
    ViewInsets onApplyWindowInsets(View view, ViewInsets insets);
}
