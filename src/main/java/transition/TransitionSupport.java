/*
 * Implements the transition base with one static helper that fills a Rect supplied by the caller.
 */
package transition;

import android.graphics.Rect;
import android.view.View;

/** The platform's transitions. */
public final class TransitionSupport extends TransitionImpl {
    // The view's bounds on screen.
    public static void computeBounds(View view, Rect rect) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        // Right and bottom add the view's width and height to its screen origin. For example,
        // origin (10, 20) with size 100 by 50 gives (10, 20, 110, 70).
        rect.set(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
    }
}
