// Stand-in for Firebase Auth: only its auth-state listeners d.
package com.google.firebase.auth;

import java.util.concurrent.CopyOnWriteArrayList;

public class FirebaseAuth {
    public final CopyOnWriteArrayList<d8.AuthStateListener> d = new CopyOnWriteArrayList<>();
}
