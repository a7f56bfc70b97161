// Stand-in for Crashlytics' background task type (not served): a Runnable.
package crashlytics.internal;

public interface BackgroundTask extends Runnable {
}
