/*
 * Tracks a popup's anchor, position, title flag and showing state; show records them, and
 * isShowing reads the flag.
 */
package menu;

import android.view.View;

// A popup shown next to its anchor view.
public class MenuPopup {
    public View anchor;
    public boolean showing;
    public int x;
    public int y;
    public boolean titleShown;

    public boolean isShowing() {
        return showing;
    }

    public void show(int x, int y, boolean useOffsets, boolean showTitle) {
        // Without useOffsets the position becomes 0,0 and the given x and y are dropped.
        this.x = useOffsets ? x : 0;
        this.y = useOffsets ? y : 0;
        titleShown = showTitle;
        showing = true;
    }
}
