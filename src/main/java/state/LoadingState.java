/*
 * A view state for loading, with a priority chosen by the caller.
 */
package state;

public final class LoadingState extends ViewState {
    public LoadingState(int priority) {
        super(priority);
    }
}
