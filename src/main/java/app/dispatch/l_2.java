package app.dispatch;

import android.widget.PopupMenu;

// The menu presenter of a toolbar's menu view: k() opens its overflow menu.
public final class l_2 {
    public final PopupMenu overflow;

    public l_2(PopupMenu overflow) {
        this.overflow = overflow;
    }

    public void k() {
        overflow.show();
    }
}
