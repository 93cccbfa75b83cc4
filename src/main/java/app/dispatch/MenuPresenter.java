package app.dispatch;

import android.view.View;

import menu.MenuModel;

public final class MenuPresenter {
    public MenuModel menu;
    public View menuView;
    public OverflowPopup overflowPopup;
    public Runnable pendingOpen;
}
