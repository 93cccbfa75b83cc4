/*
 * A popup subclass that MenuPresenter anchors on its menu view; it adds nothing to MenuPopup.
 */
package app.dispatch;

import menu.MenuPopup;

public final class OverflowPopup extends MenuPopup {
}
