// Stand-in for AndroidX's CoordinatorLayout: the window insets state it keeps.
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.widget.FrameLayout;
import views.ViewInsets;

public class CoordinatorLayout extends FrameLayout {
    public ViewInsets mLastInsets;
    public boolean mDrawStatusBarBackground;

    public CoordinatorLayout(Context context) {
        super(context);
    }
}
