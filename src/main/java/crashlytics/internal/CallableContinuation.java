package crashlytics.internal;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Callable;

/*
 * Continuation that ignores the previous task and returns the result of the wrapped Callable.
 */
public final class CallableContinuation implements Continuation<Void, Object> {
    public final Callable callable;

    public CallableContinuation(Callable callable) {
        this.callable = callable;
    }

    @Override
    public final Object then(Task<Void> task) throws Exception {
        return callable.call();
    }
}
