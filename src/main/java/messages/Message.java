/*
 * Immutable wrapper around one message's content.
 */
package messages;

public final class Message {
    public final Content content;

    public Message(Content content) {
        this.content = content;
    }

    public Content getContent() {
        return content;
    }
}
