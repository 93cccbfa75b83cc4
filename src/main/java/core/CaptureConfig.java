package core;

import java.util.ArrayList;
import java.util.List;

public final class CaptureConfig {
    public final List<CaptureCallback> cameraCallbacks = new ArrayList<>();
}
