package S2;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.function.Consumer;

// A consumer thread's queue c, whose items b(...) hands to the sink.
public final class QueueConsumer {
    public final Queue c = new Queue();
    public final Consumer<QueueItem> sink;

    public QueueConsumer(Consumer<QueueItem> sink) {
        this.sink = sink;
    }

    public void b(QueueItem item) {
        sink.accept(item);
    }

    public static final class Queue {
        /**
         * The queue is unbounded, so adding an item never blocks.
         */
        public final LinkedBlockingQueue<QueueItem> items = new LinkedBlockingQueue<>();

        // Waits for the next item.
        public QueueItem remove() throws InterruptedException {
            // take() blocks until an item arrives and throws if the thread is interrupted while it
            // waits.
            return items.take();
        }
    }
}
