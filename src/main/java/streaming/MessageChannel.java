/*
 * Holds a listener and a closed flag that starts false.
 */
package streaming;

public final class MessageChannel {
    public final Object listener;
    public boolean closed;

    public MessageChannel(Object listener) {
        this.listener = listener;
    }
}
