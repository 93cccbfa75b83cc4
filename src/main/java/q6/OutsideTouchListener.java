package q6;

import android.view.MotionEvent;
import android.view.View;

// Dismisses the message view through its dismiss callback when a touch lands outside it.
public class OutsideTouchListener implements View.OnTouchListener {
    public final View view;
    public final R3.BoundCallback dismissCallback;

    public OutsideTouchListener(View view, R3.BoundCallback dismissCallback) {
        this.view = view;
        this.dismissCallback = dismissCallback;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Only outside touches dismiss. Returning false lets any other touch go on to the view.
        if (event.getActionMasked() == MotionEvent.ACTION_OUTSIDE) {
            dismissCallback.a();
            return true;
        }
        return false;
    }
}
