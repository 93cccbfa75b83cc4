/*
 * Keeps the ScreenFlashUi given at construction in a final field for later use.
 */
package app.camera.tasks;

import controls.ScreenFlashUi;

public final class ScreenFlashTask {
    public final ScreenFlashUi screenFlashUi;

    public ScreenFlashTask(ScreenFlashUi screenFlashUi) {
        this.screenFlashUi = screenFlashUi;
    }
}
