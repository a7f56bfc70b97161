/*
 * Android-backed implementations of the app.platform interfaces. They cover a date format factory,
 * a holder for the activity on screen, and the installed version name.
 */
package app.platform.impl

import android.app.Activity
import android.content.Context
import app.platform.ActivityListener
import app.platform.DateFormatProvider
import app.platform.TimeProvider
import app.platform.VersionNameProvider
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Locale

object TimeProviders : TimeProvider

object DateFormatProviders : DateFormatProvider {
    /**
     * Makes a new format on every call, and its fixed US locale keeps the digits and layout
     * independent of the device locale.
     */
    override fun createDateFormat() = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
}

/** Holds the activity on screen between attachActivity and release. */
class ActivityListenerImpl : ActivityListener {
    /**
     * A weak reference, so the held activity can still be garbage-collected; readers must expect
     * get() to return null even before release.
     */
    var activity: WeakReference<Activity>? = null
        private set

    override fun attachActivity(activity: Activity) {
        this.activity = WeakReference(activity)
    }

    override fun release() {
        activity = null
    }
}

class VersionNameProviderImpl(private val context: Context) : VersionNameProvider {
    override fun getVersionName(): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName
}
