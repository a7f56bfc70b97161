/*
 * Runs one of ten jobs picked by kind, casting receiver and argument to the types that job
 * expects; kinds 0 to 8 have their own branches and any other value takes the last one. The jobs
 * cancel a slow Future, merge and trim default event parameters, fill an AtomicReference for a
 * waiting thread, install a binder or an event interceptor, wire up a manager's components in a
 * fixed order, and forward a Task's outcome to a continuation or a listener. Kinds 3 and 4 and the
 * last branch do their work while holding a monitor.
 */
package billing;

import android.os.Bundle;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.util.DefaultClock;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.zzp;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.android.gms.tasks.Task;

import java.util.TreeSet;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReference;

import q5.s0_2;

import w5.a3_2;
import w5.a4_2;
import w5.c7_2;
import w5.d6_2;
import w5.i4_2;
import w5.i7_2;
import w5.m6_2;
import w5.n6_2;
import w5.o7_2;
import w5.p3_2;
import w5.p4_2;
import w5.p5_2;
import w5.p6_2;
import w5.r3_2;
import w5.u3_2;
import w5.w2_2;
import w5.x2_2;
import w5.x4_2;
import w5.x7_2;

public final class TaskRunnable implements Runnable {
    public final Object argument;
    public final Object receiver;
    public final int kind;

    public TaskRunnable(int kind, Object argument, Object receiver) {
        this.kind = kind;
        this.argument = argument;
        this.receiver = receiver;
    }

    /**
     * Sets the same fields as the other constructor, but the parameter order is reversed. Callers
     * must follow the order of the constructor they use, since swapping receiver and argument
     * breaks the casts in run.
     */
    public TaskRunnable(Object receiver, Object argument, int kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        boolean canSet = true;
        switch (this.kind) {
            case 0:
                Future future = (Future) this.argument;
                Runnable runnable = (Runnable) this.receiver;
                // A Future that has already finished or been cancelled is left alone. Otherwise it
                // is cancelled with interruption, and the optional fallback runs on this thread.
                if (!future.isDone() && !future.isCancelled()) {
                    future.cancel(true);
                    com.google.android.gms.internal.play_billing.a_2.g("BillingClient", "Async task is taking too long, cancel it!");
                    if (runnable != null) {
                        runnable.run();
                    }
                }
                return;
            case 1:
                ((x4_2) this.receiver).a.f();
                i7_2 serviceManager = ((x4_2) this.receiver).a;
                zzp metadata = (zzp) this.argument;
                serviceManager.a().g();
                serviceManager.g();
                Preconditions.checkNotEmpty(metadata.r);
                serviceManager.I(metadata);
                return;
            case 2:
                p5_2 client = (p5_2) this.argument;
                Bundle bundle = (Bundle) this.receiver;
                // A null bundle replaces the stored defaults with an empty Bundle and skips the
                // validation, the size limit and the remote update.
                if (bundle == null) {
                    client.r.r().M.b(new Bundle());
                } else {
                    // Merges into the bundle read from M, so keys absent from the incoming bundle
                    // keep their earlier values.
                    Bundle defaults = client.r.r().M.a();
                    for (String key : bundle.keySet()) {
                        Object value = bundle.get(key);
                        // Only null, String, Long and Double values reach the checks below; a
                        // value of any other type is reported and its key is left as it was.
                        if (value == null || (value instanceof String) || (value instanceof Long) || (value instanceof Double)) {
                            // A name that R rejects is reported and not applied, even when its
                            // value is null.
                            if (o7_2.R(key)) {
                                client.r.c().B.b(key, "Invalid default event parameter name. Name");
                            } else if (value == null) {
                                defaults.remove(key);
                            } else {
                                o7_2 validator = client.r.x();
                                client.r.getClass();
                                // A value that fails L with the limit of 100 is dropped without
                                // being stored and without a message.
                                if (validator.L("param", key, 100, value)) {
                                    client.r.x().x(defaults, key, value);
                                }
                            }
                        } else {
                            client.r.x().getClass();
                            // Error code 27 goes to G only when P accepts the value, but the type
                            // message is written in every case.
                            if (o7_2.P(value)) {
                                o7_2 errorUtils = client.r.x();
                                g1.t_2 errorCallback = client.G;
                                errorUtils.getClass();
                                o7_2.w(errorCallback, null, 27, null, null, 0);
                            }
                            client.r.c().B.c(key, value, "Invalid default event parameter type. Name, value");
                        }
                    }
                    client.r.x();
                    // When the merge leaves more keys than i() allows, keys are kept in sorted
                    // string order and the rest are removed. With a limit of 2 and keys c, a and
                    // b, the loop keeps a and b and drops c.
                    int maxParams = client.r.x.i();
                    if (defaults.size() > maxParams) {
                        int count = 0;
                        // Iterating over a sorted copy of the key set allows keys to be removed
                        // from defaults inside the loop.
                        for (String name : new TreeSet<>(defaults.keySet())) {
                            count++;
                            if (count > maxParams) {
                                defaults.remove(name);
                            }
                        }
                        o7_2 limitUtils = client.r.x();
                        g1.t_2 limitCallback = client.G;
                        limitUtils.getClass();
                        o7_2.w(limitCallback, null, 26, null, null, 0);
                        client.r.c().B.a("Too many default event parameters set. Discarding beyond event parameter limit");
                    }
                    // The trimmed defaults are written back before the remote side is prepared and
                    // handed a d6_2 built from p(false) and the same bundle.
                    client.r.r().M.b(defaults);
                    n6_2 remote = client.r.v();
                    remote.g();
                    remote.h();
                    zzp appMetadata = remote.p(false);
                    remote.s(new d6_2(remote, appMetadata, defaults));
                }
                return;
            case 3:
                // Locks the reference itself because notify requires its monitor; finally wakes a
                // thread waiting on the same object even if reading the value throws.
                synchronized (((AtomicReference) this.argument)) {
                    try {
                        AtomicReference reference = (AtomicReference) this.argument;
                        p5_2 measurementClient = (p5_2) this.receiver;
                        w5.d_2 config = measurementClient.r.x;
                        String appId = measurementClient.r.o().l();
                        w2_2 flag = x2_2.K;
                        String value;
                        // Without an app id the lookup is skipped, and flag.a receives null.
                        if (appId == null) {
                            config.getClass();
                            value = null;
                        } else {
                            value = config.t.f(appId, flag.a);
                        }
                        reference.set((String) flag.a(value));
                    } finally {
                        ((AtomicReference) this.argument).notify();
                    }
                }
                return;
            case 4:
                // Resetting a, checking c.m() and handing over the binder all happen under the
                // receiver's lock.
                synchronized (((m6_2) this.receiver)) {
                    ((m6_2) this.receiver).a = false;
                    // When c.m() is already true, only a is reset and the binder is not used.
                    if (!((m6_2) this.receiver).c.m()) {
                        ((m6_2) this.receiver).c.r.c().E.a("Connected to service");
                        n6_2 remoteService = ((m6_2) this.receiver).c;
                        a3_2 binder = (a3_2) this.argument;
                        remoteService.g();
                        // A null binder throws here, before u is assigned and before r and q run.
                        Preconditions.checkNotNull(binder);
                        remoteService.u = binder;
                        remoteService.r();
                        remoteService.q();
                    }
                }
                return;
            case 5:
                p5_2 eventClient = ((AppMeasurementDynamiteService) this.receiver).a.t();
                f5.i_2 interceptor = (f5.i_2) this.argument;
                eventClient.g();
                eventClient.h();
                // Passing null or the current interceptor always succeeds. A different non-null
                // interceptor is accepted only while u is null; otherwise checkState throws
                // IllegalStateException and u stays unchanged.
                if (interceptor != null && interceptor != eventClient.u) {
                    if (eventClient.u != null) {
                        canSet = false;
                    }
                    Preconditions.checkState(canSet, "EventInterceptor already set.");
                }
                eventClient.u = interceptor;
                return;
            case 6:
                i7_2 manager = (i7_2) this.receiver;
                // Each component is created, has i() called on it and only then is stored on the
                // manager, in this fixed order. settings.t requires r to be non-null, or
                // checkNotNull throws.
                manager.a().g();
                manager.B = new a4_2(manager);
                w5.h_2 store = new w5.h_2(manager);
                store.i();
                manager.t = store;
                w5.d_2 settings = manager.J();
                i4_2 metadataStore = manager.r;
                Preconditions.checkNotNull(metadataStore);
                settings.t = metadataStore;
                p6_2 stateStore = new p6_2(manager);
                stateStore.i();
                manager.z = stateStore;
                x7_2 sessionHelper = new x7_2(manager);
                sessionHelper.i();
                manager.w = sessionHelper;
                p3_2 networkChecker = new p3_2(manager, 1);
                networkChecker.i();
                manager.y_3 = networkChecker;
                c7_2 eventHandler = new c7_2(manager);
                eventHandler.i();
                manager.v = eventHandler;
                manager.u = new r3_2(manager);
                if (manager.H != manager.I) {
                    manager.c().w.c(manager.H, manager.I, "Not all upload components initialized");
                }
                manager.D = true;
                i7_2 startedManager = (i7_2) this.receiver;
                startedManager.a().g();
                w5.h_2 currentStore = startedManager.t;
                i7_2.H(currentStore);
                currentStore.P();
                // The time is written only while it reads 0, so later runs keep the first nonzero
                // value in milliseconds.
                if (startedManager.z.A.a() == 0) {
                    u3_2 firstOpenTime = startedManager.z.A;
                    ((DefaultClock) startedManager.e()).getClass();
                    firstOpenTime.b(System.currentTimeMillis());
                }
                startedManager.C();
                return;
            case 7:
                o7_2 utils = ((AppMeasurementDynamiteService) this.receiver).a.x();
                s0_2 callback = (s0_2) this.argument;
                p4_2 measurement = ((AppMeasurementDynamiteService) this.receiver).a;
                // A null R counts as false instead of throwing during unboxing.
                utils.y(callback, measurement.R != null && measurement.R.booleanValue());
                return;
            case 8:
                // A cancelled task skips then entirely, and only s() is called on t.
                if (((Task) this.argument).isCanceled()) {
                    ((a6.l) this.receiver).t.s();
                    return;
                }
                Object result;
                try {
                    result = ((a6.l) this.receiver).s.then((Task) this.argument);
                } catch (Exception e) {
                    // A RuntimeExecutionException whose cause is an Exception is unwrapped so that
                    // q gets the cause; any other Exception is passed on as is, and Errors are not
                    // caught.
                    if ((e instanceof RuntimeExecutionException) && (e.getCause() instanceof Exception)) {
                        ((a6.l) this.receiver).t.q((Exception) e.getCause());
                        return;
                    }
                    ((a6.l) this.receiver).t.q(e);
                    return;
                }
                ((a6.l) this.receiver).t.r(result);
                return;
            default:
                // Reads t and calls it while holding the lock on s; when t is null this branch
                // does nothing.
                synchronized (((a6.o_2) this.receiver).s) {
                    OnCompleteListener listener = ((a6.o_2) this.receiver).t;
                    if (listener != null) {
                        listener.onComplete((Task) this.argument);
                    }
                }
                return;
        }
    }
}
