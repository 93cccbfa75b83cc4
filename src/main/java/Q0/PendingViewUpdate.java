package Q0;

import android.view.View;

// A pending view update b for view a: A(true) applies it now, A(false) posts it to the view.
public final class PendingViewUpdate {
    public final View a;
    public final Runnable b;

    public PendingViewUpdate(View a, Runnable b) {
        this.a = a;
        this.b = b;
    }

    public void A(boolean now) {
        if (now) {
            b.run();
        } else {
            // The update runs later on the thread of the view's message queue.
            a.post(b);
        }
    }
}
