/*
 * Per-capture callbacks and request options; the collections are final, but their contents can
 * change freely.
 */
package core;

import android.hardware.camera2.CaptureRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class CaptureConfig {
    public final List<CaptureCallback> cameraCallbacks = new ArrayList<>();
    /**
     * Values are untyped, so each one must match the type of its key.
     */
    public final Map<CaptureRequest.Key<?>, Object> options = new HashMap<>();
}
