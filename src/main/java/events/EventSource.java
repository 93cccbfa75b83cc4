package events;

// Something events come from.
public interface EventSource {
}
