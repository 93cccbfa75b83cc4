package q6;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.WindowManager;

import r6.BindingWrapper;

// Shows in-app message windows; shown is the one on screen.
public final class MessageWindowManager {
    public BindingWrapper shown;

    // The activity's insets: the space its decor view gives to system bars on each side.
    public static Rect insets(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        Rect frame = new Rect();
        decor.getWindowVisibleDisplayFrame(frame);
        // Right and bottom are the gaps from the frame to the decor's edges. Example: width 1080
        // with frame right 1000 gives a right inset of 80.
        return new Rect(frame.left, frame.top, decor.getWidth() - frame.right, decor.getHeight() - frame.bottom);
    }

    // Takes message off the screen.
    public void remove(BindingWrapper message) {
        View root = message.rootView();
        ((WindowManager) root.getContext().getSystemService(Context.WINDOW_SERVICE)).removeViewImmediate(root);
        // Clears shown only when it is this message, so removing any other message leaves shown as
        // it was.
        if (shown == message) {
            shown = null;
        }
    }
}
