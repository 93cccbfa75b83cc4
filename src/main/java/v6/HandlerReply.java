package v6;

// The reply handed to a message handler: passes its answer on to the receiver.
public final class HandlerReply {
    public final Object c;
    private final W7.Reply receiver;

    public HandlerReply(Object c, W7.Reply receiver) {
        this.c = c;
        this.receiver = receiver;
    }

    /**
     * Hands the reply to the receiver unchanged.
     */
    public void f(Object reply) {
        receiver.f(reply);
    }
}
