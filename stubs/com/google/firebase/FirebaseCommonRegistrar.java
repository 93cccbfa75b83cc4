// Stands in for firebase-common's registrar: a(String) makes a name safe for a user-agent entry.
package com.google.firebase;

public final class FirebaseCommonRegistrar {
    public static String a(String name) {
        return name.replace(' ', '_').replace('/', '_');
    }
}
