package drag;

import android.view.View;
import android.widget.OverScroller;

public final class DragHelper {
    public final View view;
    public final OverScroller scroller;

    public DragHelper(View view) {
        this.view = view;
        this.scroller = new OverScroller(view.getContext());
    }

    // Moves the view to the scroller's next position; true while settling goes on.
    public boolean continueSettling() {
        if (!scroller.computeScrollOffset()) {
            return false;
        }
        view.offsetLeftAndRight(scroller.getCurrX() - view.getLeft());
        view.offsetTopAndBottom(scroller.getCurrY() - view.getTop());
        return !scroller.isFinished();
    }
}
