/*
 * Carries one body object of any type, fixed at construction, for Dispatcher targets.
 */
package work;

public final class Message {
    public final Object body;

    public Message(Object body) {
        this.body = body;
    }
}
