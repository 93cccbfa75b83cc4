package o6;

import android.app.Activity;

import r6.BindingWrapper;

// A request to show message e on activity f through display D.
public final class DisplayRequest {
    public final MessageDisplay D;
    public final BindingWrapper e;
    public final Activity f;

    public DisplayRequest(MessageDisplay D, BindingWrapper e, Activity f) {
        this.D = D;
        this.e = e;
        this.f = f;
    }
}
