// Stand-in for Material's TextInputLayout: only its end layout c with the icon view C_3.
package com.google.android.material.textfield;

import android.view.View;

public class TextInputLayout {
    public final EndLayout c;

    public TextInputLayout(View icon) {
        c = new EndLayout(icon);
    }

    public static final class EndLayout {
        public final View C_3;

        public EndLayout(View C_3) {
            this.C_3 = C_3;
        }
    }
}
