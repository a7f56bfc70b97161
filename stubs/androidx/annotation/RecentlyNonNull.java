// Stand-in for androidx.annotation.RecentlyNonNull, which only the SDK's compile-time android.jar
// carries (not android-all, not androidx.annotation): a documentation-only nullness mark.
package androidx.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface RecentlyNonNull {
}
