package app.camera.tasks;

import java.util.ArrayList;

// A write batch: the writes to commit together.
public final class WriteBatch {
    /**
     * An ArrayList, so writes keep the order they were added in.
     */
    public final ArrayList d = new ArrayList();
}
