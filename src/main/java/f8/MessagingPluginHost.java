package f8;

// The messaging plugin's host; c is its background handler.
public final class MessagingPluginHost {
    public final io.flutter.plugins.firebase.messaging.a_2 c;

    public MessagingPluginHost(io.flutter.plugins.firebase.messaging.a_2 c) {
        // Stores c as given; null is not rejected here.
        this.c = c;
    }
}
