/*
 * Decides where the app goes after the splash screen once the view is ready. A single coroutine on
 * viewModelScope refreshes config and runs migrations. It then sends either a main-screen action
 * or, after a subscription check, an onboarding action, so each onViewReady call sends at most one
 * action.
 */
package com.cyridex.feature_splash_screen.presentation

import androidx.lifecycle.viewModelScope
import configuration.ConfigSource
import configuration.MigrationTask
import app.prompts.callbacks.BooleanAction
import subscription.CheckHasSubscriptionUseCase
import navigation.UpdateMainScreenStartDestinationUseCase
import com.cyridex.lib_base.presentation.BaseViewModel
import kotlinx.coroutines.launch

class SplashScreenViewModel(
    private val fetchConfigUseCase: ConfigSource,
    private val checkMainScreenReachedUseCase: BooleanAction,
    private val checkHasSubscriptionUseCase: CheckHasSubscriptionUseCase,
    private val runMigrationsUseCase: MigrationTask,
    val updateMainScreenStartDestinationUseCase: UpdateMainScreenStartDestinationUseCase
) : BaseViewModel<BaseViewModel.ViewState, BaseViewModel.Action>() {
    override fun getInitialState(): ViewState = InitialViewState

    object InitialViewState : ViewState
    override fun onViewReady() {
        viewModelScope.launch {
            // The steps run in order inside one coroutine, so migrations see the refreshed config.
            fetchConfigUseCase.refresh()

            runMigrationsUseCase()

            // A user who has already reached the main screen skips onboarding and the subscription
            // check.
            if (checkMainScreenReachedUseCase()) {
                sendAction(SplashScreenAction.NavigateToMainScreenAction)
                return@launch
            }

            val isPremium = checkHasSubscriptionUseCase()
            // A false check result gives showSubscription = true, and a true result gives false.
            sendAction(SplashScreenAction.NavigateToOnboardingAction(showSubscription = isPremium == false))
        }
    }

    sealed class SplashScreenAction: Action {
        data class NavigateToOnboardingAction(val showSubscription: Boolean): SplashScreenAction()
        object NavigateToMainScreenAction: SplashScreenAction()
    }
}
