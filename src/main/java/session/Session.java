/*
 * Anything that can be ended through a single shutdown call.
 */
package session;

public interface Session {
    void shutdown();
}
