package runners;

import futures.CameraControl;

public final class IndexedTask implements Runnable {
    public final Object owner;
    public final Object control;
    public final int index;
    public final int kind;

    public IndexedTask(Object owner, Object control, int index, int kind) {
        this.owner = owner;
        this.control = control;
        this.index = index;
        this.kind = kind;
    }

    // Kind 4 sets the exposure compensation index on the camera control's future.
    @Override
    public void run() {
        ((CameraControl) control).complete(index);
    }
}
