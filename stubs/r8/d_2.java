// Stand-in for Firebase Remote Config's ConfigCacheClient (not served), under its shrunk name r8.d_2:
// the cached config task and the storage behind it.
package r8;

import com.google.android.gms.tasks.Task;

public final class d_2 {
    public Task<?> c;
    public final j_2 b;

    public d_2(j_2 storage) {
        this.b = storage;
    }
}
