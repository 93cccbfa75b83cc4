/*
 * A view state for empty content, with a priority chosen by the caller.
 */
package state;

public final class EmptyState extends ViewState {
    public EmptyState(int priority) {
        super(priority);
    }
}
