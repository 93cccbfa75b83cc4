package l3;

// A message handler's state: e is the reply still to be completed.
public final class HandlerState {
    public final V7.MessageReply e;

    public HandlerState(V7.MessageReply e) {
        // Keeps the reply as given; null is not rejected here.
        this.e = e;
    }
}
