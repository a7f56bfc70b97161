// Stand-in for an R8-merged class of kotlinx.coroutines (not public), under its shrunk name a1.d_2:
// N is launch(scope, context, block); the mask only marks which arguments were left at their default.
// R8 merged Crashlytics' v3 settings transform in too: d parses a settings JSON into w7.e_2.
package a1;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import org.json.JSONException;
import org.json.JSONObject;

public class d_2 {
    public static Job N(CoroutineScope scope, CoroutineContext context,
            Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> block, int mask) {
        return BuildersKt.launch(scope, context == null ? EmptyCoroutineContext.INSTANCE : context, CoroutineStart.DEFAULT, block);
    }

    public w7.e_2 d(d_2 currentTimeProvider, JSONObject json) throws JSONException {
        // Reads two keys and ignores currentTimeProvider; Crashlytics' transform also parses
        // feature settings and derives an expiry from it.
        return new w7.e_2(json.getInt("settings_version"), json.optInt("cache_duration", 3600));
    }
}
