/*
 * Runs one of four jobs chosen by the kind given at construction, casting target to the type that
 * job expects. Kind 0 answers a purchases query listener with preset values. Kind 1 reports a
 * sign-in-required ConnectionResult to callbacks. Kind 2 builds an event bundle from stored
 * referrer values, passes it on and then clears them. Any other kind hands the
 * AppMeasurementService component to n6_2.u. A target of the wrong type for its kind throws
 * ClassCastException when run.
 */
package billing;

import android.content.ComponentName;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.Pair;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.internal.play_billing.zzu;

import e5.e0_2;
import e5.f0_2;

import w5.m6_2;
import w5.n6_2;
import w5.p5_2;
import w5.r7_2;

public final class BillingTaskRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public BillingTaskRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                QueryPurchasesResponseListener queryPurchasesResponseListener = (QueryPurchasesResponseListener) this.target;
                // No query is made here: the listener directly receives i_2.m and the list
                // returned by zzu.l().
                queryPurchasesResponseListener.onQueryPurchasesResponse(com.android.billingclient.api.i_2.m, zzu.l());
                return;
            case 1:
                e0_2 callbacks = ((f0_2) this.target).g;
                ConnectionResult result = new ConnectionResult(ConnectionResult.SIGN_IN_REQUIRED);
                ((e5.x_2) callbacks).b(result);
                return;
            case 2:
                r7_2 tracker = ((p5_2) this.target).E;
                tracker.a.a().g();
                // Nothing happens unless b() holds; when it does, L is reset to 0 after whichever
                // branch runs.
                if (tracker.b()) {
                    if (tracker.c()) {
                        // In the c() branch K is cleared first, and then a fixed _cmpx bundle with
                        // "(not set)" source and medium is sent.
                        tracker.a.r().K.b(null);
                        Bundle bundle = new Bundle();
                        bundle.putString("source", "(not set)");
                        bundle.putString("medium", "(not set)");
                        bundle.putString("_cis", "intent");
                        bundle.putLong("_cc", 1L);
                        tracker.a.t().n("auto", "_cmpx", bundle);
                    } else {
                        String referrer = tracker.a.r().K.a();
                        // An empty or null referrer only writes a message, but K is still cleared
                        // afterwards.
                        if (TextUtils.isEmpty(referrer)) {
                            tracker.a.c().x.a("Cache still valid but referrer not found");
                        } else {
                            // Floors L's millisecond value to whole hours and subtracts one hour:
                            // 7,500,000 ms is 2 hours, minus 1 gives 3,600,000.
                            long cacheTime = ((tracker.a.r().L.a() / DateUtils.HOUR_IN_MILLIS) - 1) * DateUtils.HOUR_IN_MILLIS;
                            Uri uri = Uri.parse(referrer);
                            Bundle params = new Bundle();
                            Pair pair = new Pair(uri.getPath(), params);
                            // Each query parameter becomes a string entry; for a repeated name,
                            // getQueryParameter keeps only the first value.
                            for (String name : uri.getQueryParameterNames()) {
                                params.putString(name, uri.getQueryParameter(name));
                            }
                            ((Bundle) pair.second).putLong("_cc", cacheTime);
                            Object origin = pair.first;
                            // A referrer with no path gets the origin "app".
                            if (origin == null) {
                                origin = "app";
                            }
                            tracker.a.t().n((String) origin, "_cmp", (Bundle) pair.second);
                        }
                        tracker.a.r().K.b(null);
                    }
                    tracker.a.r().L.b(0L);
                }
                return;
            default:
                m6_2 connection = (m6_2) this.target;
                n6_2 client = connection.c;
                Context context = client.r.r;
                connection.c.r.getClass();
                n6_2.u(client, new ComponentName(context, "com.google.android.gms.measurement.AppMeasurementService"));
                return;
        }
    }
}
