package app.dispatch;

import android.os.Handler;

import C.CancellableRunnable;

// A callback d posted to handler b.
public final class PostedCallback {
    public final Handler b;
    public final CancellableRunnable d;

    /**
     * Both fields are final, so the handler and callback stay paired for life.
     */
    public PostedCallback(Handler b, CancellableRunnable d) {
        this.b = b;
        this.d = d;
    }
}
