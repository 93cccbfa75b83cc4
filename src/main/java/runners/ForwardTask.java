package runners;

import app.camera.tasks.DispatchRunnable;

public final class ForwardTask implements Runnable {
    public final DispatchRunnable source;
    public final int kind;

    public ForwardTask(DispatchRunnable source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    // Does the source's owner's work unless the source was cancelled through its flag.
    @Override
    public void run() {
        if (!source.flag) {
            ((Runnable) source.owner).run();
        }
    }
}
