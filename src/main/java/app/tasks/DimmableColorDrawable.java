package app.tasks;

import android.graphics.drawable.ColorDrawable;

// A colour drawable shown full (a(true)) or half (a(false)) strength.
public final class DimmableColorDrawable extends ColorDrawable {
    public void a(boolean full) {
        // Half strength is 128 of the 0 to 255 alpha range, just over 50%.
        setAlpha(full ? 255 : 128);
    }
}
