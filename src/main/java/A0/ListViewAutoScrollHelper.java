package A0;

import android.view.View;
import android.widget.ListView;

// Scrolls list M while K is set; I marks the first pass, J a cancel event still to send to view c.
public final class ListViewAutoScrollHelper {
    public final ClampedScroller a = new ClampedScroller();
    public final ListView M;
    public final View c;
    public boolean I = true;
    public boolean J = true;
    public boolean K;

    public ListViewAutoScrollHelper(ListView list) {
        M = list;
        c = list;
    }

    // True while the list can still scroll the way the ramp points.
    public boolean f() {
        int direction = (int) Math.signum(a.d);
        return direction != 0 && M.canScrollList(direction);
    }
}
