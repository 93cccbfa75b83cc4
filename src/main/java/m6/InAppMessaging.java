package m6;

import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplay;

// In-app messaging: f is the display, once one is set.
public final class InAppMessaging {
    public final w6.DisplayCallbacksFactory b;
    /**
     * Null until a display is assigned, so check before use.
     */
    public FirebaseInAppMessagingDisplay f;

    public InAppMessaging(w6.DisplayCallbacksFactory b) {
        this.b = b;
    }
}
