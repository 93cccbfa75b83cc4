package m6;

// A trigger: the analytics event that shows a campaign.
public final class j_2 {
    private final Event event;

    public j_2(Event event) {
        this.event = event;
    }

    public Event y() {
        return event;
    }
}
