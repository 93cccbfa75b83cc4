package A0;

import android.view.View;
import android.widget.ListView;

// Scrolls the list while animating is set; needsReset marks the first pass, needsCancel a cancel
// event still to send to the view.
public final class ListViewAutoScrollHelper {
    public final ClampedScroller scroller = new ClampedScroller();
    public final ListView list;
    public final View view;
    public boolean needsReset = true;
    public boolean needsCancel = true;
    public boolean animating;

    public ListViewAutoScrollHelper(ListView list) {
        this.list = list;
        // view and list are the same object.
        view = list;
    }

    // True while the list can still scroll the way the ramp points.
    public boolean canScroll() {
        // signum gives -1, 0 or 1; a speed of 0 gives no direction, so nothing can scroll.
        int direction = (int) Math.signum(scroller.speed);
        return direction != 0 && list.canScrollList(direction);
    }
}
