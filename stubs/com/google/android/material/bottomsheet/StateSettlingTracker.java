// Stand-in for Material's bottom-sheet settle tracker: target state b, posted flag c,
// behaviour e, sheet view d, and a its settle step (DispatchRunnable kind 21).
package com.google.android.material.bottomsheet;

import android.view.View;

import app.tasks.DispatchRunnable;

public final class StateSettlingTracker {
    public final Object e;
    public final View d;
    public final Runnable a = new DispatchRunnable(this, 21);
    public int b;
    public boolean c;

    public StateSettlingTracker(Object e, View d) {
        this.e = e;
        this.d = d;
    }

    // Settles towards state, posting task a on the next frame unless it is already posted.
    public void b(int state) {
        b = state;
        if (!c) {
            c = true;
            d.postOnAnimation(a);
        }
    }
}
