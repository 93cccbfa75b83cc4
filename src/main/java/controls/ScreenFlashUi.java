package controls;

import cameraapi.ScreenFlashListener;

/** The app's screen flash: lit until the listener is told or the deadline (ms since epoch) passes. */
public interface ScreenFlashUi {
    /**
     * An absolute deadline: pass the current time plus the wait, not the wait alone.
     */
    void apply(long expirationTimeMillis, ScreenFlashListener listener);
}
