// Stand-in for Firebase Remote Config's FirebaseRemoteConfigFetchThrottledException (not served).
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigFetchThrottledException extends Exception {
    /**
     * Carries no throttle end time, unlike Remote Config's, which takes one with the message.
     */
    public FirebaseRemoteConfigFetchThrottledException(String message) {
        super(message);
    }
}
