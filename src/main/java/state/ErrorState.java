/*
 * A view state for errors, with a priority chosen by the caller.
 */
package state;

public final class ErrorState extends ViewState {
    public ErrorState(int priority) {
        super(priority);
    }
}
