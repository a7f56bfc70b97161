// Stand-in for Crashlytics' CrashlyticsReportWithSessionId (not served): a report with its session id and file.
package crashlytics.internal;

import java.io.File;

public abstract class CrashlyticsReportWithSessionId {
    public abstract q7.a0_2 report();

    public abstract String sessionId();

    public abstract File reportFile();
}
