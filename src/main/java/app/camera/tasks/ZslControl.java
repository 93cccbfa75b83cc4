package app.camera.tasks;

import y.ImageRingBuffer;

// The zero-shutter-lag control: keeps the latest frames for a capture.
public final class ZslControl {
    public final ImageRingBuffer b;

    public ZslControl(int capacity) {
        // capacity goes to the ring buffer as given.
        this.b = new ImageRingBuffer(capacity);
    }
}
