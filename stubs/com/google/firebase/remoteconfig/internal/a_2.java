// Stand-in for Firebase Remote Config's ConfigFetchHandler (not served), shrunk internal.a_2: g is its
// metadata client; a_3 its FetchResponse type.
package com.google.firebase.remoteconfig.internal;

public final class a_2 {
    public final b_2 g;

    public a_2(b_2 metadata) {
        this.g = metadata;
    }

    public static final class a_3 {
    }
}
