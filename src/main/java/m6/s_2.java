package m6;

import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplay;

// In-app messaging: f is the display, once one is set.
public final class s_2 {
    public final w6.l_2 b;
    public FirebaseInAppMessagingDisplay f;

    public s_2(w6.l_2 b) {
        this.b = b;
    }
}
