/*
 * Builds the default preference file name: the package name followed by _preferences.
 */
package app.preference;

import android.content.Context;

public final class PreferenceNames {
    public PreferenceNames(Context context) {
        StringBuilder builder = new StringBuilder();
        builder.append(context.getPackageName());
        builder.append("_preferences");
    }
}
