package menu;

public interface MenuCallback {
    void onMenuChanged(MenuBuilder menu);

    // A mode change is the menu model telling its callback that it changed.
    default void onMenuModeChange(MenuModel menu) {
        // MenuModel is a MenuBuilder, so it can be passed straight to onMenuChanged.
        onMenuChanged(menu);
    }
}
