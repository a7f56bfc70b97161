// Stand-in for Crashlytics' ignore-result Continuation (not served), shrunk aa.g_2: the chain goes on with null.
package aa;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public final class g_2 implements Continuation<Object, Object> {
    @Override
    public Object then(Task<Object> task) {
        return null;
    }
}
