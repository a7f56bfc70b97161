// Stand-in for Crashlytics' InstallIdProvider (not served): gives the installation id.
package crashlytics.internal;

public interface InstallIdProvider {
    String getInstallId();
}
