/*
 * Completion callback for a screen flash, which ScreenFlashUi.apply receives along with its
 * deadline.
 */
package cameraapi;

public interface ScreenFlashListener {
    void onCompleted();
}
