package status;

import app.camera.tasks.ActiveState;

public final class StatusHolder implements ActiveState {
    /**
     * Volatile, so a reopen on one thread is seen by isActive on another.
     */
    public volatile int status;

    public StatusHolder(int status) {
        this.status = status;
    }

    // Any status but 0 counts as active.
    @Override
    public boolean isActive() {
        return status != 0;
    }

    // Reopening makes the camera active again.
    @Override
    public void reopen() {
        status = 1;
    }
}
