/*
 * Immutable value holder that pairs a report with its session id and report file, and compares and
 * hashes by all three.
 */
package crashlytics.internal;

import java.io.File;

public final class CrashlyticsReportWithSessionIdImpl extends CrashlyticsReportWithSessionId {

    public final q7.a0_2 report;
    public final String sessionId;
    public final File reportFile;

    public CrashlyticsReportWithSessionIdImpl(q7.b_2 report, String sessionId, File reportFile) {
        this.report = report;
        // Only sessionId is null-checked; report and reportFile are stored unchecked, yet equals
        // and hashCode call methods on them, so both must be non-null.
        if (sessionId == null) {
            throw new NullPointerException("Null sessionId");
        }
        this.sessionId = sessionId;
        this.reportFile = reportFile;
    }

    @Override
    public final q7.a0_2 report() {
        return report;
    }

    @Override
    public final File reportFile() {
        return reportFile;
    }

    @Override
    public final String sessionId() {
        return sessionId;
    }

    @Override
    public final String toString() {
        return "CrashlyticsReportWithSessionId{"
                + "report="
                + report
                + ", sessionId="
                + sessionId
                + ", reportFile="
                + reportFile
                + "}";
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Matches any CrashlyticsReportWithSessionId, not only this class, by comparing the other
        // object's accessor values.
        if (o instanceof CrashlyticsReportWithSessionId) {
            CrashlyticsReportWithSessionId that = (CrashlyticsReportWithSessionId) o;
            return this.report.equals(that.report())
                    && this.sessionId.equals(that.sessionId())
                    && this.reportFile.equals(that.reportFile());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // With field hashes r, s and f the result is ((1000003 ^ r) * 1000003 ^ s) * 1000003 ^ f,
        // with int overflow wrapping; the fields follow the equals order so equal objects hash
        // alike.
        int hash = 1;
        hash *= 1000003;
        hash ^= report.hashCode();
        hash *= 1000003;
        hash ^= sessionId.hashCode();
        hash *= 1000003;
        hash ^= reportFile.hashCode();
        return hash;
    }

}
