/*
 * Abstract base for Play services clients whose service type is an IInterface. It hands BaseClient
 * the context, looper, the GmsClientSupervisor and GoogleApiAvailabilityLight instances, the API
 * type, adapter-wrapped connection listeners and the attribution tag. It takes the account and
 * allScopes from ClientSettings. getScopes exposes those scopes only while requiresSignIn() is
 * true and returns an empty set otherwise.
 */
package app.gmsclient;

import android.accounts.Account;
import android.content.Context;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.GmsClientSupervisor;
import com.google.android.gms.common.internal.Preconditions;

import d5.a_2;

import java.util.Collections;
import java.util.Set;

public abstract class GmsClient<T extends IInterface> extends BaseClient<T> implements a_2.e_2 {
    public final Set<Scope> scopes;
    public final Account account;

    public GmsClient(Context context, Looper looper, int clientApiType, ClientSettings settings, e5.c connectedListener, e5.i_2 connectionFailedListener) {
        // Both listeners pass through Preconditions.checkNotNull before wrapping, so a null
        // listener throws before the super constructor runs.
        super(context, looper, GmsClientSupervisor.getInstance(context), GoogleApiAvailabilityLight.getInstance(), clientApiType,
                new ConnectedCallbackAdapter(Preconditions.checkNotNull(connectedListener)),
                new FailedListenerAdapter(Preconditions.checkNotNull(connectionFailedListener)),
                settings.attributionTag);
        this.account = settings.account;
        Set<Scope> scopes = settings.allScopes;
        for (Scope scope : scopes) {
            if (!scopes.contains(scope)) {
                throw new IllegalStateException("Expanding scopes is not permitted, use implied scopes instead");
            }
        }

        this.scopes = scopes;
    }

    @Override
    public final Account getAccount() {
        return this.account;
    }

    @Override
    public final void onDisconnect() {
    }

    @Override
    public final Set<Scope> getAllScopes() {
        return this.scopes;
    }

    @Override
    public final Set<Scope> getScopes() {
        return this.requiresSignIn() ? this.scopes : Collections.emptySet();
    }
}
