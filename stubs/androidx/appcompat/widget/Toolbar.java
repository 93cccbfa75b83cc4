// Stand-in for AppCompat's Toolbar: its menu view and the menu host that handles selected items.
package androidx.appcompat.widget;

public class Toolbar {
    public ActionMenuView a;
    public MenuHost f0;

    public interface MenuHost {
        // True when the host handled the selected menu item.
        boolean S();
    }
}
