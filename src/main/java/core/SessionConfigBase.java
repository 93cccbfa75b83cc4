/*
 * Base type holding a capture config and a session callback list, each created new for every
 * instance.
 */
package core;

import java.util.ArrayList;
import java.util.List;

public abstract class SessionConfigBase {
    public final CaptureConfig captureConfig = new CaptureConfig();
    public final List<CaptureCallback> sessionCallbacks = new ArrayList<>();
}
