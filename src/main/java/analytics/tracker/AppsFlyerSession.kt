/*
 * Pairs an AppsFlyerLib instance with a Context, both exposed as fields.
 */
package analytics.tracker

import android.content.Context
import com.appsflyer.AppsFlyerLib

class AppsFlyerSession(@JvmField val appsFlyerLib: AppsFlyerLib, @JvmField val context: Context)
