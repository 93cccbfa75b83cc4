package app.camera.tasks;

import java.util.ArrayList;

// A write batch: the writes to commit together.
public final class B0_2 {
    public final ArrayList d = new ArrayList();
}
