package adapters;

import futures.Completer;
import futures.CompleterFuture;

public final class FutureAdapter {
    public interface Resolver {
        void attachCompleter(Completer completer) throws Exception;
    }

    // Hands the resolver the completer of a new future; a throwing resolver fails the future.
    public static CompleterFuture create(Resolver resolver) {
        CompleterFuture future = new CompleterFuture();
        // The completer is set before the resolver runs, so the resolver can complete it at once.
        future.completer = new Completer(future);
        try {
            resolver.attachCompleter(future.completer);
        } catch (Exception e) {
            future.completer.setException(e);
        }
        return future;
    }
}
