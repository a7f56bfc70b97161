/*
 * Holds the onboarding page state and declares the navigation actions the screen reacts to. It
 * derives from that state whether the disclaimer shows and whether the last page has been reached.
 */
package onboarding

import analytics.OnboardingAnalytics
import com.cyridex.feature_rate_dialog.domain.RateDialogPlacement
import com.cyridex.feature_subscription.domain.models.Placement
import com.cyridex.lib_base.presentation.BaseViewModel
import ratecontract.RateDialogChecker

class OnboardingViewModel(
    @JvmField val analytics: OnboardingAnalytics,
    private val rateDialogChecker: RateDialogChecker,
) : BaseViewModel<OnboardingViewModel.ViewState, OnboardingViewModel.Action>() {

    /**
     * The rate page shows from the start only when remote config enables the ONBOARDING placement;
     * the count passed is 0.
     */
    override fun getInitialState() =
        ViewState(showsRateItem = rateDialogChecker.check(RateDialogPlacement.ONBOARDING, 0) != null)

    data class ViewState(
        val currentPage: Int = 0,
        val pageCount: Int = 0,
        val isSubscriptionNeeded: Boolean = false,
        val showsRateItem: Boolean = false,
    ) : BaseViewModel.ViewState {
        /** The terms and privacy links show on the first page only. */
        val isDisclaimerHidden: Boolean get() = currentPage > 0

        // E.g. with 3 pages, index 2 is the last page; with the default pageCount of 0, no page is
        // ever the last one.
        val isLastPage: Boolean get() = currentPage == pageCount - 1
    }

    sealed class Action : BaseViewModel.Action {
        object Next : Action()
        object Close : Action()
        data class ToPlacement(val placement: Placement = Placement.ONBOARDING) : Action()
    }
}
