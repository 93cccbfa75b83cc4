// Stand-in for AppCompat's ActionMenuView: its menu callback, item click listener and presenter O.
package androidx.appcompat.widget;

import app.dispatch.MenuPresenter;
import listeners.CaptureResultPredicate;
import menu.MenuCallback;

/**
 * Plain class here; AppCompat's ActionMenuView extends LinearLayoutCompat.
 */
public class ActionMenuView {
    public MenuPresenter O;
    public MenuCallback mMenuBuilderCallback;
    public CaptureResultPredicate mOnMenuItemClickListener;
}
