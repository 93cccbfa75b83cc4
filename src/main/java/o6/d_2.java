package o6;

import android.app.Application;

import q6.h_2;

// In-app messaging's display: its application D and window manager f.
public final class d_2 {
    public final Application D;
    public final h_2 f = new h_2();

    public d_2(Application D) {
        this.D = D;
    }
}
