/*
 * Pairs a message channel with an output stream, both fixed at construction.
 */
package streaming;

import java.io.OutputStream;

public final class MessageSender {
    public final MessageChannel channel;
    public final OutputStream output;

    public MessageSender(MessageChannel channel, OutputStream output) {
        this.channel = channel;
        this.output = output;
    }
}
