/*
 * Pairs a set of capture callbacks with an executor for each; CameraControl copies only the set
 * into new session configs.
 */
package app.camera.tasks;

import core.CaptureCallback;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

public final class CaptureCallbackSet {
    public final Set<CaptureCallback> callbacks = new HashSet<>();
    public final Map<CaptureCallback, Executor> executors = new HashMap<>();
}
