// Stand-in for AndroidX's CoordinatorLayout: the window insets state it keeps, and its children's
// layout params.
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import layoutparams.ChildLayoutParams;
import views.ViewInsets;

public class CoordinatorLayout extends FrameLayout {
    public ViewInsets mLastInsets;
    public boolean mDrawStatusBarBackground;

    public CoordinatorLayout(Context context) {
        super(context);
    }

    @Override
    protected ChildLayoutParams generateDefaultLayoutParams() {
        return new ChildLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public ChildLayoutParams generateLayoutParams(AttributeSet attrs) {
        return new ChildLayoutParams(getContext(), attrs);
    }

    @Override
    protected ChildLayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new ChildLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        // Only the type is tested here, while AndroidX also requires super.checkLayoutParams(p) to
        // pass.
        return p instanceof ChildLayoutParams;
    }
}
