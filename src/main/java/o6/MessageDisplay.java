package o6;

import android.app.Application;

import q6.MessageWindowManager;

// In-app messaging's display: its application and window manager.
public final class MessageDisplay {
    public final Application application;
    /**
     * Each display makes its own window manager, so the shown message is tracked per display.
     */
    public final MessageWindowManager windowManager = new MessageWindowManager();

    public MessageDisplay(Application application) {
        this.application = application;
    }
}
