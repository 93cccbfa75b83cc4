package f8;

// The messaging plugin's host; c is its background handler.
public final class i_2 {
    public final io.flutter.plugins.firebase.messaging.a_2 c;

    public i_2(io.flutter.plugins.firebase.messaging.a_2 c) {
        this.c = c;
    }
}
