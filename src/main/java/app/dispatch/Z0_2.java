package app.dispatch;

import android.os.Handler;

import C.c_2;

// A callback d posted to handler b.
public final class Z0_2 {
    public final Handler b;
    public final c_2 d;

    public Z0_2(Handler b, c_2 d) {
        this.b = b;
        this.d = d;
    }
}
