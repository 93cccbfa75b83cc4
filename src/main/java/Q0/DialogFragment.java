package Q0;

import android.app.Dialog;
import android.content.DialogInterface;

// A dialog fragment's dialog and the listener that dismisses it.
public final class DialogFragment {
    public final Dialog dialog;
    public final DialogInterface.OnDismissListener dismissListener;

    public DialogFragment(Dialog dialog) {
        this.dialog = dialog;
        // The listener dismisses whichever dialog interface it is handed, not only this dialog.
        dismissListener = shown -> shown.dismiss();
    }
}
