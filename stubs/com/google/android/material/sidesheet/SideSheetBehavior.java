// Stand-in for Material Components' SideSheetBehavior: the sheet view reference and its state.
package com.google.android.material.sidesheet;

import java.lang.ref.WeakReference;

public class SideSheetBehavior {
    public WeakReference p;
    public int state;

    public void r(int state) {
        this.state = state;
    }
}
