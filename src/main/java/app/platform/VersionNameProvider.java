/*
 * Supplies a version name, which may fail with PackageManager.NameNotFoundException.
 */
package app.platform;

import android.content.pm.PackageManager;

public interface VersionNameProvider {
    String getVersionName() throws PackageManager.NameNotFoundException;
}
