package events;

// An event handed to an EventDispatcher or an EventSubscriber.
public final class Event {
}
