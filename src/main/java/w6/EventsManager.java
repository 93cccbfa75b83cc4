package w6;

// Registers the analytics events that trigger messages.
public final class EventsManager {
    /**
     * Fixed at construction.
     */
    public final EventNames c;

    public EventsManager(EventNames c) {
        this.c = c;
    }
}
