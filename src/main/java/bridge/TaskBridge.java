/*
 * Holds one untyped sink object in a final field that is set once.
 */
package bridge;

public final class TaskBridge {
    public final Object sink;

    public TaskBridge(Object sink) {
        this.sink = sink;
    }
}
