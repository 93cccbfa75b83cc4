package m6;

// A trigger: the analytics event that shows a campaign.
public final class Trigger {
    private final Event event;

    public Trigger(Event event) {
        // Immutable; the event is fixed here and not checked for null.
        this.event = event;
    }

    public Event event() {
        return event;
    }
}
