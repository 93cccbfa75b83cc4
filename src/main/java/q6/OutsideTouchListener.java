package q6;

import android.view.MotionEvent;
import android.view.View;

// Dismisses message view a through callback b when a touch lands outside it.
public class OutsideTouchListener implements View.OnTouchListener {
    public final View a;
    public final R3.BoundCallback b;

    public OutsideTouchListener(View a, R3.BoundCallback b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_OUTSIDE) {
            b.a();
            return true;
        }
        return false;
    }
}
