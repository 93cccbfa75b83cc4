package o6;

import android.app.Application;

import q6.MessageWindowManager;

// In-app messaging's display: its application D and window manager f.
public final class MessageDisplay {
    public final Application D;
    public final MessageWindowManager f = new MessageWindowManager();

    public MessageDisplay(Application D) {
        this.D = D;
    }
}
