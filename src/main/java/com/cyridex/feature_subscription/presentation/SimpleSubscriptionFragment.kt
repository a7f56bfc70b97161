/*
 * Shows the paywall. initView binds the view, stores the navigation placement in the view model
 * and hooks the controls to listeners and view-model calls. onState renders prices, the trial
 * switch and the selected plan, and onAction reports a purchase and leaves. The placement must be
 * stored before leave runs, since leave reads it to choose between going back and replacing the
 * graph.
 */
package com.cyridex.feature_subscription.presentation

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.cyridex.feature_subscription.databinding.FragmentSubscriptionBinding
import com.cyridex.feature_subscription.domain.models.Placement
import com.cyridex.lib_base.presentation.BaseFragment
import com.cyridex.lib_billing.Subscription
import com.openchat.gpt3ai.R
import navigation.FragmentNavigation
import org.koin.androidx.viewmodel.ext.android.viewModel
import subscription.presentation.AutoRenewToggleListener
import subscription.presentation.ChipCheckedListener
import subscription.presentation.CloseOnUncheckListener
import subscription.presentation.SimpleSubscriptionFragmentArgs
import kotlin.reflect.KProperty

/**
 * The paywall. Its view model and binding are plain properties (no delegates), so the statics
 * below are the only property metadata the listeners read.
 */
class SimpleSubscriptionFragment :
    BaseFragment<SimpleSubscriptionViewModel.ViewState, SimpleSubscriptionViewModel.Action>(R.layout.fragment_subscription) {

    /**
     * Koin's lazy creates the view model on first read, scoped to this fragment's ViewModelStore.
     */
    private val viewModelLazy = viewModel<SimpleSubscriptionViewModel>()
    override val viewModel: SimpleSubscriptionViewModel
        get() = viewModelLazy.value

    /**
     * Assigned in initView from the already inflated view, so onState and the listeners rely on
     * initView having run.
     */
    private lateinit var binding: FragmentSubscriptionBinding

    override fun initView() {
        binding = FragmentSubscriptionBinding.bind(requireView())
        viewModel.placementValue = SimpleSubscriptionFragmentArgs.fromBundle(requireArguments()).placement
        with(binding) {
            trialSwitch.setOnCheckedChangeListener(AutoRenewToggleListener(this@SimpleSubscriptionFragment))
            weekSubscriptionButton.setOnCheckedChangeListener(ChipCheckedListener(0, this@SimpleSubscriptionFragment))
            yearSubscriptionButton.setOnCheckedChangeListener(CloseOnUncheckListener(this@SimpleSubscriptionFragment))
            nextButton.setOnClickListener(SubscriptionClickListener(0, this@SimpleSubscriptionFragment))
            closeButton.setOnClickListener { viewModel.onButtonClick() }
            touTextView.setOnClickListener { openUri(TERMS_URL) }
            ppTextView.setOnClickListener { openUri(PRIVACY_URL) }
        }
    }

    override fun onState(state: SimpleSubscriptionViewModel.ViewState) {
        with(binding) {
            // A plan whose product has not loaded yet gives null text, and the trial days fall
            // back to 0.
            weekSubscriptionButton.text = state.week?.let { getString(R.string.subscription_week, it.price) }
            yearSubscriptionButton.text = state.year?.let { getString(R.string.subscription_year, it.price) }
            trialSwitch.text = getString(R.string.subscription_trial, state.week?.trialPeriodDays ?: 0)
            // isOptionEnabled drives three controls at once, so the week plan and the year plan
            // are never checked together.
            trialSwitch.isChecked = state.isOptionEnabled
            weekSubscriptionButton.isChecked = state.isOptionEnabled
            yearSubscriptionButton.isChecked = !state.isOptionEnabled
            // Continue stays disabled while loading, and until a plan can be selected.
            nextButton.isEnabled = !state.isLoading && viewModel.getSelectedSubscription() != null
            // Example: an enabled trial option with a week plan that has a trial period shows the
            // start-trial label; any other case shows continue.
            nextButton.setText(if (state.isOptionEnabled && state.week?.hasTrialPeriod == true) R.string.subscription_start_trial else R.string.subscription_continue)
            promoButton.visibility = if (state.week?.hasTrialPeriod == true) View.VISIBLE else View.GONE
            bottomTextView.text = viewModel.getSelectedSubscription()?.let(::renewalText)
        }
    }

    override fun onAction(action: SimpleSubscriptionViewModel.Action) {
        when (action) {
            SimpleSubscriptionViewModel.Action.Purchased -> {
                // The result is set before leaving, so the screen below receives RESULT_OK;
                // closing leaves without one.
                FragmentNavigation.setResult(this, Activity.RESULT_OK)
                leave()
            }
            SimpleSubscriptionViewModel.Action.Close -> leave()
        }
    }

    /** The paywall after onboarding opens the main screen in its place; one opened over a screen returns to it. */
    private fun leave() {
        val navController = findNavController()
        // Called on both paths, before any navigation.
        viewModel.updateMainScreenStartDestinationUseCase(navController)
        if (viewModel.placementValue != Placement.ONBOARDING) {
            navController.navigateUp()
            return
        }
        // Popping app_main_navigation_graph inclusive removes it and everything on it from the
        // back stack before the main-screen graph opens, so back does not return to this paywall.
        val navOptions = NavOptions.Builder().setPopUpTo(R.id.app_main_navigation_graph, true).build()
        navController.navigate(R.id.feature_main_screen_navigation_graph, null, navOptions)
    }

    private fun renewalText(subscription: Subscription) =
        getString(R.string.subscription_renewal, subscription.price, subscription.subscriptionPeriod.unit.name.lowercase().removeSuffix("s"))

    private fun openUri(uri: String) {
        // Handed to whichever activity handles ACTION_VIEW for this address.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)))
    }

    companion object {
        private const val TERMS_URL = "https://legal.example/terms"
        private const val PRIVACY_URL = "https://legal.example/privacy"

        @JvmField
        val `$$delegatedProperties`: Array<KProperty<*>> = emptyArray()

        @JvmField
        val properties: Array<KProperty<Any>> = emptyArray()
    }
}
