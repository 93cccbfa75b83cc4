/*
 * Menu builder carrying a mutable callback reference, null until assigned.
 */
package menu;

public class MenuModel extends MenuBuilder {
    public MenuCallback callback;
}
