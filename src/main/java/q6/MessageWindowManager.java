package q6;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.WindowManager;

import r6.BindingWrapper;

// Shows in-app message windows; a is the one on screen.
public final class MessageWindowManager {
    public BindingWrapper a;

    // The activity's insets: the space its decor view gives to system bars on each side.
    public static Rect a(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        Rect frame = new Rect();
        decor.getWindowVisibleDisplayFrame(frame);
        return new Rect(frame.left, frame.top, decor.getWidth() - frame.right, decor.getHeight() - frame.bottom);
    }

    // Takes message off the screen.
    public void b(BindingWrapper message) {
        View root = message.e();
        ((WindowManager) root.getContext().getSystemService("window")).removeViewImmediate(root);
        if (a == message) {
            a = null;
        }
    }
}
