package w6;

// Registers the analytics events that trigger messages.
public final class b_2 {
    public final EventNames c;

    public b_2(EventNames c) {
        this.c = c;
    }
}
