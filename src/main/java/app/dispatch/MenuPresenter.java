package app.dispatch;

import android.view.View;

import menu.MenuModel;

public final class MenuPresenter {
    public MenuModel menu;
    public View menuView;
    public OverflowPopup overflowPopup;
    public Runnable pendingOpen;

    // Posts the opening of a popup anchored on the menu view (DispatchTask kind 0), unless one is pending or shown.
    public void showOverflowMenu() {
        if (menuView != null && pendingOpen == null && (overflowPopup == null || !overflowPopup.isShowing())) {
            OverflowPopup popup = new OverflowPopup();
            popup.anchor = menuView;
            // Stored before posting, so a second call before the task runs sees it pending and
            // posts nothing.
            pendingOpen = new DispatchTask(0, this, popup);
            menuView.post(pendingOpen);
        }
    }
}
