/*
 * Reports a count and an enabled flag for a styled item.
 */
package disposables;

import styles.StyledItem;

public interface Disposable {
    int getCount(StyledItem item);

    boolean isEnabled(StyledItem item);
}
