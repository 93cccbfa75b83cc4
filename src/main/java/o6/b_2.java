package o6;

import android.app.Activity;

import r6.c_2;

// A request to show message e on activity f through display D.
public final class b_2 {
    public final d_2 D;
    public final c_2 e;
    public final Activity f;

    public b_2(d_2 D, c_2 e, Activity f) {
        this.D = D;
        this.e = e;
        this.f = f;
    }
}
