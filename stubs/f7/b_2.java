// Stand-in for an R8 lambda of Firebase Messaging (not served), shrunk f7.b_2: kind 9 is the bind fallback
// continuation, whose result is ERROR_ILLEGAL_STATE_EXCEPTION_FALLBACK_TO_BIND (403).
package f7;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public final class b_2 implements Continuation {
    private final int kind;

    public b_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object then(Task task) {
        return 403;
    }
}
