/*
 * Updates some state from a view and returns a boolean result.
 */
package futures;

import android.view.View;

public interface OnViewStateListener {
    boolean updateState(View view);
}
