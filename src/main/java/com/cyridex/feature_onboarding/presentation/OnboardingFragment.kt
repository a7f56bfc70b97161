/*
 * Shows onboarding pages in a ViewPager2 that moves only when the Next button is pressed, because
 * swiping is turned off. When a page is selected, the fragment sends its position and the page
 * count to the view model. Button presses go to the view model, which replies with Next, Close or
 * ToPlacement actions that onAction turns into paging or navigation. onState shows or hides the
 * disclaimer and adds or removes the rate page. onBeforeObserve attaches the adapter and page
 * callback, and onDestroyView detaches them.
 */
package com.cyridex.feature_onboarding.presentation

import android.text.method.LinkMovementMethod
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isInvisible
import androidx.core.view.updatePadding
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cyridex.feature_onboarding.databinding.FragmentOnboardingBinding
import com.cyridex.feature_rate_dialog.presentation.PlatformRateLauncher
import com.cyridex.lib_base.presentation.BaseFragment
import com.openchat.gpt3ai.R
import onboarding.OnboardingAdapter
import onboarding.OnboardingFragmentArgs
import onboarding.OnboardingFragmentDirections
import onboarding.OnboardingViewModel
import onboarding.OnboardingViewModel.Action
import onboarding.OnboardingViewModel.ViewState
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import rating.PlatformRateDialogResult

class OnboardingFragment : BaseFragment<ViewState, Action>(R.layout.fragment_onboarding) {
    override val viewModel by viewModel<OnboardingViewModel>()
    val binding by viewBinding(FragmentOnboardingBinding::class.java)

    override val showsBottomBar: Boolean = true

    private val itemAdapter by lazy { OnboardingAdapter(this) }

    /**
     * Runs on every page change, including changes made in code from onAction. The count lets the
     * view model know which page is last. Reaching the help-us-grow layout starts the platform
     * rate flow, tagged as coming from onboarding.
     */
    private val pageChangeCallback =
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                viewModel.onItemSelected(position, itemAdapter.itemCount)

                itemAdapter.items[position].let {
                    if (it == R.layout.layout_help_us_grow) {
                        rateDialog.launchRateFlow(PlatformRateDialogResult.ONBOARDING, requireActivity())
                    }
                }
            }
        }

    private val rateDialog by inject<PlatformRateLauncher>()
    private val navArgs by navArgs<OnboardingFragmentArgs>()

    override fun onDestroyView() {
        super.onDestroyView()

        // отвязываем адаптер и слушатель страниц
        binding.videoViewPager.also {
            it.adapter = null
            it.unregisterOnPageChangeCallback(pageChangeCallback)
        }
    }

    override fun onBeforeObserve() {
        binding.also { onboarding ->
            ViewCompat.setOnApplyWindowInsetsListener(onboarding.root) { view, insets ->
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                // Padding keeps the content clear of the status and navigation bars. The insets
                // are returned unconsumed, so child views still receive them.
                view.updatePadding(top = systemBars.top, bottom = systemBars.bottom)
                insets
            }

            onboarding.videoViewPager.also {
                // отключаем ручное листание, страницы переключаются кнопкой
                it.isUserInputEnabled = false
                it.adapter = itemAdapter
                it.registerOnPageChangeCallback(pageChangeCallback)
            }

            onboarding.disclaimerTextView.movementMethod = LinkMovementMethod.getInstance()

            onboarding.nextButton.setOnClickListener { viewModel.onNextButtonClicked() }

            // This must be in state before the last page, because finishOnboarding reads it to
            // choose between the placement screen and closing.
            viewModel.setSubscriptionNeeded(isSubscriptionNeeded = navArgs.isSubscriptionNeeded)
        }
    }

    override fun onAction(action: Action) {
        when (action) {
            OnboardingViewModel.Action.Next -> {
                binding.videoViewPager.also {
                    // Setting currentItem fires onPageSelected, which updates currentPage in the
                    // view model state.
                    it.currentItem = it.currentItem + 1
                }
            }

            OnboardingViewModel.Action.Close -> {
                val navController = findNavController()
                // Popping the main app graph inclusively removes onboarding from the back stack,
                // so Back cannot return to it.
                val navOptions = NavOptions.Builder()
                    .setPopUpTo(R.id.app_main_navigation_graph, true)
                    .build()
                try {
                    navController.navigate(R.id.feature_main_screen_navigation_graph, null, navOptions)
                } catch (e: IllegalArgumentException) {
                    // пункт назначения не найден в текущем графе — игнорируем
                }
            }

            is OnboardingViewModel.Action.ToPlacement -> {
                // The placement comes from the action; finishOnboarding sends ToPlacement with its
                // default argument.
                findNavController().navigate(
                    OnboardingFragmentDirections.toPlacement(action.placement),
                )
            }
        }
    }

    override fun onState(state: ViewState) {
        // isInvisible keeps the disclaimer's space in the layout, so the pager and button do not
        // move when it is hidden.
        binding.disclaimerTextView.isInvisible = state.isDisclaimerHidden

        itemAdapter.also { adapter ->
            val isRateItemVisible = state.showsRateItem
            // The adapter's own flag is compared with the new state, so the list changes only when
            // visibility actually flips. For example, two states in a row with showsRateItem true
            // add the layout only once, with no duplicate page.
            val wasRateItemVisible = adapter.isRateItemVisible
            adapter.isRateItemVisible = isRateItemVisible
            if (isRateItemVisible != wasRateItemVisible) {
                if (isRateItemVisible) {
                    adapter.optionalItems += R.layout.layout_help_us_grow
                } else {
                    adapter.optionalItems -= R.layout.layout_help_us_grow
                }

                // The adapter is refreshed only after optionalItems changes, so its item count and
                // the count later sent to the view model include the change.
                adapter.refreshItems()
            }
        }
    }

    /**
     * Goes through the same view model path as the nextButton click listener.
     */
    companion object {
        /** The Next button. */
        @JvmStatic
        fun handleButtonClick(fragment: OnboardingFragment) = fragment.viewModel.onNextButtonClicked()
    }
}
