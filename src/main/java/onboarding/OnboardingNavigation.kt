/*
 * Hand-written navigation arguments and directions for onboarding. It reads the paywall flag from
 * the incoming bundle and builds the action to a placement screen.
 */
package onboarding

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavArgs
import androidx.navigation.NavDirections
import com.cyridex.feature_subscription.domain.models.Placement
import com.openchat.gpt3ai.R

/** The splash sends "showSubscription": whether the paywall follows the last page. */
data class OnboardingFragmentArgs(val isSubscriptionNeeded: Boolean) : NavArgs {
    companion object {
        /**
         * A missing "showSubscription" key reads as false.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle) = OnboardingFragmentArgs(bundle.getBoolean("showSubscription"))
    }
}

object OnboardingFragmentDirections {
    fun toPlacement(placement: Placement): NavDirections = ToPlacement(placement)

    private data class ToPlacement(val placement: Placement) : NavDirections {
        override fun getActionId() = R.id.toPlacement

        // The placement enum is stored as a Serializable under "placement".
        override fun getArguments() = bundleOf("placement" to placement)
    }
}
