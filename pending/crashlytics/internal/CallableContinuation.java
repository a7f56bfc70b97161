package crashlytics.internal;

import a6.a_2;
import a6.g_2;

import java.util.concurrent.Callable;

/*
 * Continuation that ignores the previous task and returns the result of the wrapped Callable.
 */
public final class CallableContinuation implements a_2<Void, Object> {
    public final Callable callable;

    public CallableContinuation(Callable callable) {
        this.callable = callable;
    }

    @Override
    public final Object l(g_2<Void> task) throws Exception {
        return callable.call();
    }
}
