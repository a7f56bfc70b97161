// Stand-in for GMS basement's BaseGmsClient (not public under this name): keeps what a client is built with;
// a client needs no sign-in unless a subclass says so.
package app.gmsclient;

import android.accounts.Account;
import android.content.Context;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.GmsClientSupervisor;

import java.util.Set;

public abstract class BaseClient<T extends IInterface> {
    public final Context context;
    public final Looper looper;
    public final GmsClientSupervisor supervisor;
    public final GoogleApiAvailabilityLight availability;
    public final int apiType;
    public final ConnectedCallbackAdapter connectedCallbacks;
    public final FailedListenerAdapter failedListener;
    public final String attributionTag;

    public BaseClient(Context context, Looper looper, GmsClientSupervisor supervisor, GoogleApiAvailabilityLight availability, int apiType,
                      ConnectedCallbackAdapter connectedCallbacks, FailedListenerAdapter failedListener,
                      String attributionTag) {
        // This stub stores every argument unchecked, while GMS's BaseGmsClient rejects a null
        // context, looper, supervisor or availability with a NullPointerException.
        this.context = context;
        this.looper = looper;
        this.supervisor = supervisor;
        this.availability = availability;
        this.apiType = apiType;
        this.connectedCallbacks = connectedCallbacks;
        this.failedListener = failedListener;
        this.attributionTag = attributionTag;
    }

    public abstract Account getAccount();

    public abstract void onDisconnect();

    public abstract Set<Scope> getAllScopes();

    public abstract Set<Scope> getScopes();

    public boolean requiresSignIn() {
        return false;
    }
}
