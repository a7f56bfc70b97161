// Stand-in for Firebase Remote Config's ConfigMetadataClient (not served), shrunk internal.b_2: the
// fetch metadata preferences a and the lock b their edits take.
package com.google.firebase.remoteconfig.internal;

import android.content.SharedPreferences;

public final class b_2 {
    public final SharedPreferences a;
    public final Object b = new Object();

    public b_2(SharedPreferences preferences) {
        this.a = preferences;
    }
}
