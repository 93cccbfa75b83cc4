package r6;

import android.view.ViewGroup;

import q6.j_2;

// A banner message, dismissed by touch.
public final class a_2 extends c_2 {
    public a_2(j_2 layout, ViewGroup root) {
        super(layout, root);
    }
}
