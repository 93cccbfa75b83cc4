package runners;

import app.camera.tasks.ActiveState;
import app.camera.tasks.DispatchRunnable;

public final class ForwardTask implements Runnable {
    public final DispatchRunnable source;
    public final int kind;

    public ForwardTask(DispatchRunnable source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    // Asks the source's owner to reopen unless the source was cancelled through its flag.
    @Override
    public void run() {
        // When flag is false, owner must be an ActiveState or the cast throws ClassCastException.
        if (!source.flag) {
            ((ActiveState) source.owner).reopen();
        }
    }
}
