// Stand-in for AppCompat's ActionMenuView: its menu callback and item click listener.
package androidx.appcompat.widget;

import listeners.CaptureResultPredicate;
import menu.MenuCallback;

public class ActionMenuView {
    public MenuCallback mMenuBuilderCallback;
    public CaptureResultPredicate mOnMenuItemClickListener;
}
