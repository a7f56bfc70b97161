/*
 * Passes the paywall's outcome back through the Fragment Result API under one shared key, and pops
 * the paywall off the navigation stack when asked.
 */
package navigation

import android.app.Activity
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.clearFragmentResultListener
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import com.openchat.gpt3ai.R

/**
 * The paywall's result: under [SUBSCRIPTION_RESULT] it hands back [Activity.RESULT_OK] after a
 * purchase; the screen that opened it hears it when it shows again.
 */
object FragmentNavigation {

    const val SUBSCRIPTION_RESULT = "subscription_result"

    /**
     * A result set before any listener registers is held until one does; a newer result replaces
     * an older one that no listener has received.
     */
    fun setResultListener(fragment: Fragment, listener: (String, Bundle) -> Unit) {
        fragment.setFragmentResultListener(SUBSCRIPTION_RESULT, listener)
    }

    fun clearResultListener(fragment: Fragment) {
        fragment.clearFragmentResultListener(SUBSCRIPTION_RESULT)
    }

    fun setResult(fragment: Fragment, resultCode: Int) {
        // The code goes into the bundle under the same key, so the listener reads it with
        // bundle.getInt(SUBSCRIPTION_RESULT).
        fragment.setFragmentResult(SUBSCRIPTION_RESULT, bundleOf(SUBSCRIPTION_RESULT to resultCode))
    }

    /** Leaves the paywall if it is still showing. */
    fun navigateUp(fragment: Fragment) {
        val navController = fragment.findNavController()
        if (navController.currentDestination?.id == R.id.simpleSubscriptionFragment) navController.navigateUp()
    }
}
