/*
 * Pairs a rate-dialog placement with a count; the shared ONBOARDING value uses placement
 * ONBOARDING with count 0.
 */
package rating

import com.cyridex.feature_rate_dialog.domain.RateDialogPlacement

/** Where the review is asked and how many successful requests came before it. */
class PlatformRateDialogResult(@JvmField val place: RateDialogPlacement, @JvmField val count: Long) {
    companion object {
        val ONBOARDING = PlatformRateDialogResult(RateDialogPlacement.ONBOARDING, 0)
    }
}
