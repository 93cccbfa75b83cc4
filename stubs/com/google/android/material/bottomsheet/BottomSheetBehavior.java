// Stand-in for Material's BottomSheetBehavior: its state L, drag helper M and state setter C.
package com.google.android.material.bottomsheet;

import drag.DragHelper;

public class BottomSheetBehavior {
    public int L;
    public DragHelper M;

    public void C(int state) {
        L = state;
    }
}
