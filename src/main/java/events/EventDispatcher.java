/*
 * Hands each event to every subscriber in list order on the calling thread. The copy-on-write list
 * lets subscribers change while a dispatch is iterating.
 */
package events;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class EventDispatcher implements EventSource {
    public final List<EventSubscriber> subscribers = new CopyOnWriteArrayList<>();

    public void dispatch(Event event) {
        for (EventSubscriber subscriber : subscribers) {
            subscriber.onEvent(event);
        }
    }
}
