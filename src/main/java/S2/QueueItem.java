package S2;

// An item handed through a consumer thread's queue.
public final class QueueItem {
    public final Object a;

    /**
     * Holds the payload as given.
     */
    public QueueItem(Object a) {
        this.a = a;
    }
}
