/*
 * Receives the events an EventDispatcher hands out, one call per event.
 */
package events;

public interface EventSubscriber {
    void onEvent(Event event);
}
