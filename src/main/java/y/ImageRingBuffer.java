package y;

import java.util.ArrayDeque;

// Keeps the latest images up to its capacity, dropping the oldest first.
public final class ImageRingBuffer extends ArrayDeque<ImageProxy> {
    /**
     * Only j enforces this cap; other ArrayDeque add methods do not.
     */
    private final int capacity;

    public ImageRingBuffer(int capacity) {
        this.capacity = capacity;
    }

    /**
     * With capacity 2, adding A, B, C leaves B, C. A capacity of 0 or less acts as 1.
     */
    public void j(ImageProxy image) {
        if (size() >= capacity) {
            pollFirst();
        }
        addLast(image);
    }
}
