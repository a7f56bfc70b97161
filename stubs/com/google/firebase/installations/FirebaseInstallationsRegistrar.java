// Stand-in for Firebase Installations' registrar (not served): a(container) builds the installations component,
// here a fresh registrar bound to the container.
package com.google.firebase.installations;

public final class FirebaseInstallationsRegistrar {
    public final j7.r_2 container;

    private FirebaseInstallationsRegistrar(j7.r_2 container) {
        this.container = container;
    }

    public static Object a(j7.r_2 container) {
        return new FirebaseInstallationsRegistrar(container);
    }
}
