package b0;

// The completing side of a future.
public final class Completer {
    /**
     * Final, so each completer has exactly one future, created along with it.
     */
    public final r5.ListenerFuture b = new r5.ListenerFuture();
}
