/*
 * Defers a call to SideSheetBehavior.r with arg. run casts target whatever kind is, so target must
 * be a SideSheetBehavior or run throws ClassCastException.
 */
package app.camera.tasks;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class StateRunnable implements Runnable {
    public final Object target;
    public final int arg;
    public final int kind;

    public StateRunnable(Object target, int arg, int kind) {
        this.target = target;
        this.arg = arg;
        this.kind = kind;
    }

    // Kind 7 settles the side sheet into the requested state.
    @Override
    public void run() {
        ((SideSheetBehavior) target).r(arg);
    }
}
