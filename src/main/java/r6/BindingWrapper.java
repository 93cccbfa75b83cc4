package r6;

import android.view.View;
import android.view.ViewGroup;

import q6.LayoutConfig;

// An in-app message bound to its views: a() its layout, e() its root, b() the view taking touches.
public class BindingWrapper {
    public final LayoutConfig layout;
    public final ViewGroup root;

    public BindingWrapper(LayoutConfig layout, ViewGroup root) {
        this.layout = layout;
        this.root = root;
    }

    public LayoutConfig a() {
        return layout;
    }

    public View b() {
        return root;
    }

    public ViewGroup e() {
        return root;
    }
}
