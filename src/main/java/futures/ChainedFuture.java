/*
 * A CompleterFuture that keeps its input future and builds its own Completer in the constructor.
 */
package futures;

import concurrent.ListenableResult;

// Takes its input's outcome; cancelling it cancels the input too.
public final class ChainedFuture extends CompleterFuture {
    public ListenableResult pendingInput;

    public ChainedFuture(ListenableResult input) {
        pendingInput = input;
        completer = new Completer(this);
    }

    @Override
    public boolean cancel(boolean mayInterrupt) {
        // The input is read before this future cancels itself, and it is cancelled only if this
        // cancel succeeds, so an already finished chain leaves the input alone.
        ListenableResult input = pendingInput;
        if (!super.cancel(mayInterrupt)) {
            return false;
        }
        if (input != null) {
            input.cancel(mayInterrupt);
        }
        return true;
    }
}
