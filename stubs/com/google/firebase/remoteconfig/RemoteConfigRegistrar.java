// Stand-in for Firebase Remote Config's component registrar (not served): its factory resolves the
// remote config component from the container.
package com.google.firebase.remoteconfig;

public final class RemoteConfigRegistrar {
    public static Object a(j7.r_2 container) {
        return container.get(FirebaseRemoteConfig.class);
    }
}
