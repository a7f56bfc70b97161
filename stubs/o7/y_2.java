// Stand-in for Crashlytics' report-with-session-id (not served), under its shrunk name o7.y_2: the
// session id and the report's file.
package o7;

import java.io.File;

public interface y_2 {
    String c();

    File b();
}
