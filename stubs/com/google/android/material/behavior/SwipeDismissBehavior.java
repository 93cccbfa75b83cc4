// Stand-in for Material Components' SwipeDismissBehavior: only the drag helper field the code reads.
package com.google.android.material.behavior;

import drag.DragHelper;

public class SwipeDismissBehavior {
    public DragHelper a;
}
