/*
 * Keeps a reference to the stream client that owns it.
 */
package streaming;

public final class SessionResponseHandler {
    public final StreamClient owner;

    public SessionResponseHandler(StreamClient owner) {
        this.owner = owner;
    }
}
