/*
 * Holds a strict-mode policy and a violation. run() checks both and then always throws, so it
 * never returns normally.
 */
package app.strictmode;

import androidx.fragment.app.strictmode.FragmentStrictMode;
import androidx.fragment.app.strictmode.Violation;

import kotlin.jvm.internal.Intrinsics;

public final class PolicyViolationRunnable implements Runnable {
    public final FragmentStrictMode.b_2 policy;
    public final Violation violation;

    public PolicyViolationRunnable(FragmentStrictMode.b_2 policy, Violation violation) {
        this.policy = policy;
        this.violation = violation;
    }

    @Override
    public final void run() {
        // If either field is null, this check throws first with its own message, before the throw
        // below.
        Intrinsics.checkNotNullParameter(this.policy, "$policy");
        Intrinsics.checkNotNullParameter(this.violation, "$violation");
        // Always fails with a NullPointerException
        throw null;
    }
}
