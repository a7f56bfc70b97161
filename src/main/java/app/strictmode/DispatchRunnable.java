/*
 * One Runnable class that does one of three jobs, chosen by kind. subject and detail are cast to
 * the types each branch needs, so a mismatched kind and argument pair fails with
 * ClassCastException. Kind 0 logs a fragment strict-mode violation and rethrows it. Kind 1 hands
 * new layout info to a consumer. Any other kind delivers a value once to a provider and its
 * handler.
 */
package app.strictmode;

import android.util.Log;

import androidx.fragment.app.strictmode.Violation;
import androidx.window.layout.k_2;
import androidx.window.layout.q_2;

import kotlin.jvm.internal.Intrinsics;

public final class DispatchRunnable implements Runnable {
    public final int kind;

    public final Object subject;

    public final Object detail;

    public DispatchRunnable(final int kind, final Object subject, final Object detail) {
        this.kind = kind;
        this.subject = subject;
        this.detail = detail;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                String fragmentName = (String) this.subject;
                Violation violation = (Violation) this.detail;
                // The null check runs after the cast, so a wrong type fails before a null does.
                Intrinsics.checkNotNullParameter(violation, "$violation");
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in " + fragmentName, violation);
                // The violation is rethrown so the thread running this Runnable fails after
                // logging.
                throw violation;
            }
            case 1: {
                k_2.b_2 listener = (k_2.b_2) this.subject;
                q_2 layoutInfo = (q_2) this.detail;
                Intrinsics.checkNotNullParameter(listener, "this$0");
                Intrinsics.checkNotNullParameter(layoutInfo, "$newLayoutInfo");
                listener.c.accept(layoutInfo);
                return;
            }
            default: {
                j7.q_2 provider = (j7.q_2) this.subject;
                h8.b_2 value = (h8.b_2) this.detail;
                // b still equal to the sentinel d means nothing was provided yet. A second
                // delivery sees a different b and throws.
                if (provider.b != j7.q_2.d) {
                    throw new IllegalStateException("provide() can be called only once.");
                }
                h8.a_2.a_3 handler;
                // The handler is taken and a is cleared in the same locked block that stores the
                // value, so only one caller gets the handler. The handler is then called outside
                // the lock.
                synchronized (provider) {
                    handler = provider.a;
                    provider.a = null;
                    provider.b = value;
                }
                handler.b(value);
                return;
            }
        }
    }
}
