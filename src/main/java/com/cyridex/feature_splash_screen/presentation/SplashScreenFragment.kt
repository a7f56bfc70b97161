/*
 * Shows the splash layout and turns the view model's navigation actions into NavController calls.
 * For the main screen, it first hands the NavController to the view model's start-destination use
 * case, then opens the main feature with empty arguments. For onboarding, it passes the
 * subscription flag in the bundle. If navigate throws IllegalArgumentException, for example when
 * the action is not reachable from the current destination, the error is printed and the fragment
 * stays where it is.
 */
package com.cyridex.feature_splash_screen.presentation

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cyridex.feature_splash_screen.databinding.FragmentSplashBinding
import com.cyridex.lib_base.presentation.BaseFragment
import com.cyridex.lib_base.presentation.BaseViewModel
import com.openchat.gpt3ai.R
import org.koin.androidx.viewmodel.ext.android.viewModel

@SuppressLint("CustomSplashScreen")
class SplashScreenFragment : BaseFragment<BaseViewModel.ViewState, BaseViewModel.Action>(R.layout.fragment_splash) {

    private val binding: FragmentSplashBinding by viewBinding()

    override val viewModel by viewModel<SplashScreenViewModel>()

    override fun onAction(action: BaseViewModel.Action) {
        when (action) {
            is SplashScreenViewModel.SplashScreenAction.NavigateToMainScreenAction -> {
                // This runs before navigate and uses the same NavController, so any
                // start-destination change it makes is already applied when the main feature
                // opens.
                viewModel.updateMainScreenStartDestinationUseCase(findNavController())
                val navController = findNavController()
                val args = Bundle()
                try {
                    navController.navigate(R.id.openMainScreenFeature, args, null)
                } catch (e: IllegalArgumentException) {
                    e.printStackTrace()
                }
            }
            is SplashScreenViewModel.SplashScreenAction.NavigateToOnboardingAction -> {
                val navController = findNavController()
                try {
                    val args = Bundle()
                    // The onboarding feature gets the flag under this key; it is true when the
                    // subscription check came back false.
                    args.putBoolean("showSubscription", action.showSubscription)
                    navController.navigate(R.id.openOnboardingFeature, args, null)
                } catch (e: IllegalArgumentException) {
                    e.printStackTrace()
                }
            }
            else -> Unit
        }
    }
}
