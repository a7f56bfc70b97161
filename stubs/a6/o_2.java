// Stand-in for gms tasks' OnCompleteCompletionListener (package-private), shrunk a6.o_2: s is its lock, t the
// listener (null once removed).
package a6;

import com.google.android.gms.tasks.OnCompleteListener;

public final class o_2 {
    public final Object s = new Object();
    /**
     * Never invoked here; the gms listener calls it on an executor when the task completes.
     */
    public OnCompleteListener t;

    public o_2(OnCompleteListener t) {
        this.t = t;
    }
}
