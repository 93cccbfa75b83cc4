// Stand-in for Firebase's in-app message display: shows a message with its callbacks.
package com.google.firebase.inappmessaging;

public interface FirebaseInAppMessagingDisplay {
    void displayMessage(A6.InAppMessage message, o2.DisplayCallbacks callbacks);
}
