/*
 * Drags the message window sideways by rewriting its layout params and pushing them to the window
 * manager. A down event records the pointer's raw x and the window's x, and each move sets the
 * window x to that start plus the pointer's travel. Raw screen coordinates are used because
 * view-relative ones shift as the window moves. Other actions go to the parent.
 */
package q6;

import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import r6.BindingWrapper;

// For a window narrower than the screen: a drag moves the window sideways; outside touches dismiss.
public final class SwipeDismissTouchListener extends OutsideTouchListener {
    public final WindowManager.LayoutParams params;
    public final WindowManager windowManager;
    public final BindingWrapper message;
    private float downX;
    private int startX;

    public SwipeDismissTouchListener(View view, R3.BoundCallback dismissCallback, WindowManager.LayoutParams params, WindowManager windowManager, BindingWrapper message) {
        super(view, dismissCallback);
        this.params = params;
        this.windowManager = windowManager;
        this.message = message;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // The down event must come first; until then, moves use zero or stale start values.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getRawX();
            startX = params.x;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            // Start x 40, down at raw 300, move to raw 250 gives 40 + (-50) = -10; the float delta
            // is truncated toward zero.
            params.x = startX + (int) (event.getRawX() - downX);
            windowManager.updateViewLayout(message.rootView(), params);
        } else {
            return super.onTouch(view, event);
        }
        return true;
    }
}
