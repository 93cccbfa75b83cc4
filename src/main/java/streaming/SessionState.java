/*
 * A client's session state; sessionId stays null until it is assigned.
 */
package streaming;

public final class SessionState {
    public final StreamClient client;
    public String sessionId;

    public SessionState(StreamClient client) {
        this.client = client;
    }
}
