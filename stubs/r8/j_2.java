// Stand-in for Firebase Remote Config's ConfigStorageClient (not served), under its shrunk name
// r8.j_2: the context and the name of the file it keeps a config in.
package r8;

import android.content.Context;

public final class j_2 {
    public final Context a;
    public final String b;

    public j_2(Context context, String fileName) {
        this.a = context;
        this.b = fileName;
    }
}
