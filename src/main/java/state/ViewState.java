/*
 * Base of the view states; it carries one immutable int priority.
 */
package state;

public class ViewState {
    public final int priority;

    public ViewState(int priority) {
        this.priority = priority;
    }
}
