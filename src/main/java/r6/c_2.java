package r6;

import android.view.View;
import android.view.ViewGroup;

import q6.j_2;

// An in-app message bound to its views: a() its layout, e() its root, b() the view taking touches.
public class c_2 {
    public final j_2 layout;
    public final ViewGroup root;

    public c_2(j_2 layout, ViewGroup root) {
        this.layout = layout;
        this.root = root;
    }

    public j_2 a() {
        return layout;
    }

    public View b() {
        return root;
    }

    public ViewGroup e() {
        return root;
    }
}
