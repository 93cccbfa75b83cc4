/*
 * An immutable event holding only a name, read through name().
 */
package m6;

public final class Event {
    private final String name;

    public Event(String name) {
        this.name = name;
    }

    public String name() {
        return name;
    }
}
