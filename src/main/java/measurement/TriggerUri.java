/*
 * Immutable record of a trigger source id and its timestamp.
 */
package measurement;

public final class TriggerUri {
    public final int source;
    public final long timestamp;

    public TriggerUri(int source, long timestamp) {
        this.source = source;
        this.timestamp = timestamp;
    }
}
