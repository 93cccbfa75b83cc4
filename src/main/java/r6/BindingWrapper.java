package r6;

import android.view.View;
import android.view.ViewGroup;

import q6.LayoutConfig;

// An in-app message bound to its views: its layout, its root view and the view taking touches.
public class BindingWrapper {
    public final LayoutConfig layout;
    public final ViewGroup root;

    public BindingWrapper(LayoutConfig layout, ViewGroup root) {
        this.layout = layout;
        this.root = root;
    }

    public LayoutConfig layoutConfig() {
        return layout;
    }

    public View touchView() {
        // The root takes the touches, so the touch view and the root view are the same object.
        return root;
    }

    /**
     * The view that the window manager removes.
     */
    public ViewGroup rootView() {
        return root;
    }
}
