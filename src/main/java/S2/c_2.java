package S2;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.function.Consumer;

// A consumer thread's queue c, whose items b(...) hands to the sink.
public final class c_2 {
    public final Queue c = new Queue();
    public final Consumer<b_2> sink;

    public c_2(Consumer<b_2> sink) {
        this.sink = sink;
    }

    public void b(b_2 item) {
        sink.accept(item);
    }

    public static final class Queue {
        public final LinkedBlockingQueue<b_2> items = new LinkedBlockingQueue<>();

        // Waits for the next item.
        public b_2 remove() throws InterruptedException {
            return items.take();
        }
    }
}
