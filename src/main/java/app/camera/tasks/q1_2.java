package app.camera.tasks;

import y.ImageRingBuffer;

// The zero-shutter-lag control: keeps the latest frames for a capture.
public final class q1_2 {
    public final ImageRingBuffer b;

    public q1_2(int capacity) {
        this.b = new ImageRingBuffer(capacity);
    }
}
