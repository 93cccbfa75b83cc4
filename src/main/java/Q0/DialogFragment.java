package Q0;

import android.app.Dialog;
import android.content.DialogInterface;

// A dialog fragment's dialog C0 and the listener u0_3 that dismisses it.
public final class DialogFragment {
    public final Dialog C0;
    public final DialogInterface.OnDismissListener u0_3;

    public DialogFragment(Dialog C0) {
        this.C0 = C0;
        u0_3 = dialog -> dialog.dismiss();
    }
}
