// Stand-in for Firebase Messaging's FcmBroadcastProcessor (not served), shrunk n8.k_2: a(context, intent) hands
// the intent to the messaging service and gives a completed task.
package n8;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class k_2 {
    public static Task<Void> a(Context context, Intent intent) {
        context.startService(intent);
        return Tasks.forResult(null);
    }
}
