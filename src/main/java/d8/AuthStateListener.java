package d8;

import com.google.firebase.auth.FirebaseAuth;

// Told when the signed-in state of auth changes.
public interface AuthStateListener {
    /**
     * Receives the auth instance, so the listener can read the current user from it.
     */
    void a(FirebaseAuth auth);
}
