package q6;

import android.view.MotionEvent;
import android.view.View;

// Dismisses message view a through callback b when a touch lands outside it.
public class p_2 implements View.OnTouchListener {
    public final View a;
    public final R3.p_2 b;

    public p_2(View a, R3.p_2 b) {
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
