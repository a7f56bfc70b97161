/*
 * Holds what a Play services client is built from: an optional account, the requested scopes, API
 * options, host package, attribution tag and credentials. The constructor stores scopes as an
 * unmodifiable set and derives allScopes from them.
 */
package app.gmsclient;

import android.accounts.Account;

import com.google.android.gms.common.api.Scope;

import androidx.collection.ArraySet;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nullable;

public final class ClientSettings {
    @Nullable
    public final Account account;
    public final Set<Scope> scopes;
    public final Map<d5.a_2<?>, ApiScopeSettings> apiOptions;
    public final String hostPackageName;
    public final String attributionTag;
    public final x5.a_2 clientCredentials;
    public Integer cachedHashCode;
    public final Set<Scope> allScopes;

    public ClientSettings(@Nullable Account account, ArraySet scopes, String hostPackageName, String attributionTag) {
        x5.a_2 clientCredentials = x5.a_2.a;
        this.account = account;
        // Null means no scopes. Otherwise unmodifiableSet wraps the caller's ArraySet without
        // copying it, so later changes to that set still show through.
        this.scopes = scopes == null ? Collections.emptySet() : Collections.unmodifiableSet(scopes);
        this.apiOptions = Collections.emptyMap();
        this.hostPackageName = hostPackageName;
        this.attributionTag = attributionTag;
        this.clientCredentials = clientCredentials;
        // allScopes is built from a fresh HashSet copy, so unlike scopes it does not follow later
        // edits to the passed set.
        Set allScopes = new HashSet(this.scopes);
        for (ApiScopeSettings apiScopeSettings : this.apiOptions.values()) {
            apiScopeSettings.getClass();
            allScopes.addAll(null);
        }

        this.allScopes = Collections.unmodifiableSet(allScopes);
    }

    /**
     * Mutable holder whose public fields are assigned directly and hold the values a
     * ClientSettings constructor takes.
     */
    public static final class Builder {
        @Nullable
        public Account account;
        public ArraySet<Scope> scopes;
        public String packageName;
        public String attributionTag;
    }
}
