package v6;

// The reply handed to a message handler: passes its answer on to the receiver.
public final class a_2 {
    public final Object c;
    private final W7.b_2 receiver;

    public a_2(Object c, W7.b_2 receiver) {
        this.c = c;
        this.receiver = receiver;
    }

    public void f(Object reply) {
        receiver.f(reply);
    }
}
