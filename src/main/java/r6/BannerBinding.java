package r6;

import android.view.ViewGroup;

import q6.LayoutConfig;

// A banner message, dismissed by touch.
public final class BannerBinding extends BindingWrapper {
    public BannerBinding(LayoutConfig layout, ViewGroup root) {
        // Adds nothing to the base; layout and root are passed through.
        super(layout, root);
    }
}
