// Stand-in for Crashlytics' built CrashlyticsReport (AutoValue_CrashlyticsReport, not served), shrunk b_2.
package q7;

public final class b_2 extends a0_2 {
}
