// Stand-in for Crashlytics' CrashlyticsReport (not served), under its shrunk name q7.a0_2: the
// report's fields by name, the charset reports are written in, and its custom attribute type c.
package q7;

import java.nio.charset.Charset;
import java.util.LinkedHashMap;
import java.util.Map;

public class a0_2 {
    public static final Charset a = Charset.forName("UTF-8");

    public final Map<String, Object> fields = new LinkedHashMap<>();

    /** A custom attribute of a report; a() is its key. */
    public abstract static class c {
        public abstract String a();
    }
}
