// Stand-in for Firebase Messaging's component registrar (not served): its factory resolves the
// messaging component from the container.
package com.google.firebase.messaging;

public final class FirebaseMessagingRegistrar {
    public static Object a(j7.r_2 container) {
        return container.get(FirebaseMessagingRegistrar.class);
    }
}
