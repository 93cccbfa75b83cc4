/*
 * Wraps a single id string, fixed at construction and read through id().
 */
package R6;

public final class Payload {
    private final String id;

    public Payload(String id) {
        this.id = id;
    }

    public String id() {
        return id;
    }
}
