/*
 * Empty base class for menus, extended by MenuModel.
 */
package menu;

public class MenuBuilder {
}
