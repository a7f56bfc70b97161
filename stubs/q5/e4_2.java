// Stand-in for GMS measurement's config content loader (not served), shrunk q5.e4_2: a resolver and the
// provider's Uri; h the (key, value) projection.
package q5;

import android.content.ContentResolver;
import android.net.Uri;

public final class e4_2 {
    public static final String[] h = {"key", "value"};
    public final ContentResolver a;
    public final Uri b;

    public e4_2(ContentResolver a, Uri b) {
        this.a = a;
        this.b = b;
    }
}
