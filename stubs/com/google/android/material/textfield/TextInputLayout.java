// Stand-in for Material's TextInputLayout: only its end layout with the end icon view.
package com.google.android.material.textfield;

import android.view.View;

public class TextInputLayout {
    public final EndLayout endLayout;

    public TextInputLayout(View icon) {
        endLayout = new EndLayout(icon);
    }

    public static final class EndLayout {
        public final View endIconView;

        public EndLayout(View endIconView) {
            this.endIconView = endIconView;
        }
    }
}
