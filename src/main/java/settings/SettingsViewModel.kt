/*
 * Holds the settings screen state as a list of setting items and declares the actions that the
 * base view model works with. The subscription check is internal, so other code in the same module
 * can reach it.
 */
package settings

import com.cyridex.feature_settings.presentation.SettingItem
import com.cyridex.lib_base.presentation.BaseViewModel
import subscription.CheckHasSubscriptionUseCase

class SettingsViewModel(
    internal val checkHasSubscriptionUseCase: CheckHasSubscriptionUseCase,
) : BaseViewModel<SettingsViewModel.ViewState, SettingsViewModel.Action>() {

    /**
     * Starts with every SettingItem constant, in declaration order.
     */
    override fun getInitialState() = ViewState(SettingItem.values().toList())

    data class ViewState(val items: List<SettingItem>) : BaseViewModel.ViewState

    sealed class Action : BaseViewModel.Action {
        object OpenTerms : Action()
        object OpenPrivacyPolicy : Action()
        object RateApp : Action()
        data class OpenSupport(val isFree: Boolean?) : Action()
    }
}
