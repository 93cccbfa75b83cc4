/*
 * Holds a Listener whose onComplete receives a session object as a plain Object.
 */
package callback;

public final class CompleteCallback {
    public final Listener listener;

    public CompleteCallback(Listener listener) {
        this.listener = listener;
    }

    public interface Listener {
        void onComplete(Object session);
    }
}
