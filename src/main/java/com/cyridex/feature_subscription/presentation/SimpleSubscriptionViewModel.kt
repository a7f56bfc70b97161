/*
 * Drives the paywall. On creation it loads the store subscriptions and keeps the first weekly and
 * the first yearly plan in its state, and the option toggle picks which of the two is selected.
 * Buying runs the purchase use case and sends Purchased on success; closing logs the close and
 * sends Close.
 */
package com.cyridex.feature_subscription.presentation

import android.app.Activity
import androidx.lifecycle.viewModelScope
import app.billing.PurchaseResult
import app.billing.SubscriptionsState
import com.cyridex.feature_subscription.domain.models.Placement
import com.cyridex.lib_base.presentation.BaseViewModel
import com.cyridex.lib_billing.Subscription
import kotlinx.coroutines.launch
import navigation.UpdateMainScreenStartDestinationUseCase
import subscription.presentation.BaseSubscriptionViewModel
import tracking.SubscriptionAnalyticsAdapter
import usecase.BuySubscriptionUseCase
import usecase.GetSubscriptionsUseCase

/**
 * The paywall: the week plan (with its trial) while the option is enabled, else the year plan.
 */
class SimpleSubscriptionViewModel(
    analyticsAdapter: SubscriptionAnalyticsAdapter,
    buySubscriptionUseCase: BuySubscriptionUseCase,
    getSubscriptionsUseCase: GetSubscriptionsUseCase,
    updateMainScreenStartDestinationUseCase: UpdateMainScreenStartDestinationUseCase,
) : BaseSubscriptionViewModel<SimpleSubscriptionViewModel.ViewState, SimpleSubscriptionViewModel.Action>(
    analyticsAdapter, buySubscriptionUseCase, getSubscriptionsUseCase, updateMainScreenStartDestinationUseCase,
) {

    /**
     * Returned by getPlacement; it stays IN_APP unless a caller assigns another value.
     */
    var placementValue: Placement = Placement.IN_APP

    init {
        viewModelScope.launch {
            val state = getSubscriptionsUseCase()
            // Only a successful lookup fills the state; any other SubscriptionsState leaves
            // isLoading true and both plans null.
            if (state is SubscriptionsState.SubscriptionsSuccess) onSubscriptionsLoaded(state.subscriptions)
        }
    }

    override fun getInitialState() = ViewState()

    override fun getPlacement() = placementValue

    override fun getScreenId() = SCREEN_ID

    /**
     * Picks the first weekly and the first yearly plan, ignores any others, and clears loading. It
     * returns false when neither exists, e.g. for a list holding only a monthly plan.
     */
    override fun onSubscriptionsLoaded(list: List<Subscription>): Boolean {
        val week = list.firstOrNull { it.subscriptionPeriod.unit == Subscription.PeriodUnit.WEEKS }
        val year = list.firstOrNull { it.subscriptionPeriod.unit == Subscription.PeriodUnit.YEARS }
        reduceState { it.copy(week = week, year = year, isLoading = false) }
        return week != null || year != null
    }

    override fun setLoading(loading: Boolean) {
        reduceState { it.copy(isLoading = loading) }
    }

    fun setOptionEnabled(enabled: Boolean) {
        reduceState { it.copy(isOptionEnabled = enabled) }
    }

    /**
     * With the option on (the default) this is the week plan, otherwise the year plan; it is null
     * while that plan has not loaded.
     */
    fun getSelectedSubscription(): Subscription? =
        viewState.value.let { if (it.isOptionEnabled) it.week else it.year }

    fun onSubscribeButtonClicked(activity: Activity, subscription: Subscription) {
        viewModelScope.launch {
            // Loading covers the whole purchase and is cleared for every returned result, while
            // only PurchaseSuccess sends Purchased.
            setLoading(true)
            val result = buySubscriptionUseCase(activity, subscription)
            setLoading(false)
            if (result is PurchaseResult.PurchaseSuccess) sendAction(Action.Purchased)
        }
    }

    /** The close button. */
    fun onButtonClick() {
        logClose()
        sendAction(Action.Close)
    }

    data class ViewState(
        val week: Subscription? = null,
        val year: Subscription? = null,
        val isOptionEnabled: Boolean = true,
        val isLoading: Boolean = true,
    ) : BaseViewModel.ViewState

    sealed class Action : BaseViewModel.Action {
        object Close : Action()
        object Purchased : Action()
    }

    private companion object {
        const val SCREEN_ID = "simple_subscription"
    }
}
