// Stand-in for Crashlytics' DataTransport report sender (not served), under its shrunk name o7.h0_2.
package o7;

public final class h0_2 {
}
