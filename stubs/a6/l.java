// Stand-in for gms tasks' ContinueWithCompletionListener (package-private), shrunk a6.l: s is the continuation,
// t completes the continuation's task (hands on to a served TaskCompletionSource).
package a6;

import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class l {
    /**
     * Only holds the continuation; the gms listener runs it on an executor on completion.
     */
    public final Continuation s;
    public final Completion t = new Completion();

    public l(Continuation s) {
        this.s = s;
    }

    public static final class Completion {
        private final CancellationTokenSource cancellation = new CancellationTokenSource();
        public final TaskCompletionSource source = new TaskCompletionSource(cancellation.getToken());

        public void s() {
            cancellation.cancel();
        }

        public void q(Exception error) {
            source.setException(error);
        }

        public void r(Object result) {
            source.setResult(result);
        }
    }
}
