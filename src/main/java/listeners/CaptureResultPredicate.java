/*
 * Called with a selected menu item; returns a boolean about it.
 */
package listeners;

import android.view.MenuItem;

public interface CaptureResultPredicate {
    boolean onMenuItemSelected(MenuItem item);
}
