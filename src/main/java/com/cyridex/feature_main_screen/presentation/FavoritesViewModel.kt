/*
 * Holds a favourites screen's state, a list of prompt items, and emits navigation actions from it.
 * Building the view model starts a FavoritesStartLoader bound to it. Prompt clicks run the
 * imported onPromptClicked extension on the view model scope. Favourite toggles run
 * toggleFavourite on the injected IO dispatcher. processUserAction maps a nullable subscription
 * check to one of three actions and sends it.
 */
package com.cyridex.feature_main_screen.presentation

import analytics.prompt.PromptAnalytics
import androidx.lifecycle.viewModelScope
import com.cyridex.feature_subscription.domain.models.Placement
import com.cyridex.lib_base.presentation.BaseViewModel
import com.cyridex.lib_prompts.model.Prompt
import app.main.model.PromptItem
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import subscription.CheckSubscriptionNeededToChatUseCase
import app.prompts.callbacks.LongResultMapper
import app.prompts.callbacks.LoadFavoritesUseCase
import app.prompts.callbacks.LongResultSource
import com.cyridex.feature_main_screen.presentation.onPromptClicked as promptClicked

public class FavoritesViewModel(
    @JvmField val analyticsAdapter: PromptAnalytics,
    internal val loadFavoritesUseCase: LoadFavoritesUseCase,
    internal val addToFavoritesUseCase: LongResultMapper,
    internal val removeFromFavoritesUseCase: LongResultSource,
    private val checkSubscriptionNeededToChatUseCase: CheckSubscriptionNeededToChatUseCase,
    private val dispatcherIo: CoroutineDispatcher,
) : BaseViewModel<FavoritesViewModel.FavoritesViewState, FavoritesViewModel.FavoritesAction>() {

    init {
        // Init blocks run after the constructor properties are assigned, so the loader gets a view
        // model whose use cases are already set.
        FavoritesStartLoader(this).start()
    }

    fun onPromptClicked(promptItem: PromptItem) {
        // Calls the aliased top-level function, because an unqualified onPromptClicked here would
        // resolve to this member and recurse.
        viewModelScope.launch { promptClicked(promptItem) }
    }

    fun onFavouriteClicked(promptItem: PromptItem) {
        // Runs on dispatcherIo instead of viewModelScope's default dispatcher.
        viewModelScope.launch(dispatcherIo) { toggleFavourite(promptItem) }
    }

    override fun getInitialState(): FavoritesViewState {
        return FavoritesViewState(listOf())
    }

    data class FavoritesViewState(
        val favouritePrompts: List<PromptItem> = listOf(),
    ) : BaseViewModel.ViewState

    sealed class FavoritesAction: BaseViewModel.Action {
        object Idle : FavoritesAction()
        object NoAction : FavoritesAction()
        data class NavigateToChatAction(val prompt: Prompt) : FavoritesAction()
        data class NavigateToSubscriptionAction(
            val placement: Placement = Placement.IN_APP,
            val prompt: Prompt,
        ) : FavoritesAction()
    }

    suspend fun processUserAction(prompt: Prompt) {
        val needSubscription = checkSubscriptionNeededToChatUseCase()
        // A false result goes to chat, true goes to the subscription screen with the IN_APP
        // placement by default, and null still sends NoAction.
        val curAction = when (needSubscription) {
            false -> FavoritesAction.NavigateToChatAction(prompt)
            true -> FavoritesAction.NavigateToSubscriptionAction(prompt = prompt)
            null -> FavoritesAction.NoAction
        }
        sendAction(curAction)
    }
}
