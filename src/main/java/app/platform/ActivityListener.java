/*
 * Pairs attachActivity, which receives an Activity, with a no-argument release call.
 */
package app.platform;

import android.app.Activity;

public interface ActivityListener {
    void attachActivity(Activity activity);

    void release();
}
