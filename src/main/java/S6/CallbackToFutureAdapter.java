package S6;

public final class CallbackToFutureAdapter {
    // Gives the future of a new completer after the resolver has taken it.
    public static r5.ListenerFuture x(D.TimeoutResolver resolver) {
        b0.Completer completer = new b0.Completer();
        // The resolver wires up the completer before the future is returned.
        resolver.a(completer);
        return completer.b;
    }
}
