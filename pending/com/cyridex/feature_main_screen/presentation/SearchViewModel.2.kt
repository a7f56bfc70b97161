package com.cyridex.feature_main_screen.presentation

import analytics.prompt.PromptAnalytics
import androidx.lifecycle.viewModelScope
import com.cyridex.feature_subscription.domain.models.Placement
import com.cyridex.lib_base.presentation.BaseViewModel
import com.cyridex.lib_prompts.model.Prompt
import items.PromptItem
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import subscription.CheckSubscriptionNeededToChatUseCase
import usecases.AddToFavoritesUseCase
import usecases.LoadAllFavoriteUseCase
import usecases.LoadPromptTreeUseCase
import usecases.RemoveFromFavoritesUseCase

public class SearchViewModel(
    private val analyticsAdapter: PromptAnalytics,
    private val loadPromptsUseCase: LoadPromptTreeUseCase,
    private val loadFavoritesUseCase: LoadAllFavoriteUseCase,
    private val addToFavoritesUseCase: AddToFavoritesUseCase,
    private val removeFromFavoritesUseCase: RemoveFromFavoritesUseCase,
    private val checkSubscriptionNeededToChatUseCase: CheckSubscriptionNeededToChatUseCase,
    private val dispatcherIo: CoroutineDispatcher,
) : BaseViewModel<SearchViewModel.SearchViewState, SearchViewModel.SearchAction>() {

    private var prompts: List<Prompt> = listOf()

    init {
        viewModelScope.launch(dispatcherIo) { }
    }

    override fun getInitialState(): SearchViewState {
        // Starting with an empty query gives no visible results and isNothingToShow false.
        return SearchViewState("", listOf())
    }

    /**
     * Both derived values are computed from query and searchResult when an instance is built, so
     * every copy() refreshes them. Being declared in the body, they are left out of equals and
     * copy arguments.
     */
    data class SearchViewState(
        val query: String = "",
        val searchResult: List<PromptItem> = listOf(),
    ) : BaseViewModel.ViewState {
        // визуальный список промптов - либо заполнен, либо пустой, если query пустой
        val visibleResults: List<PromptItem> = if (query.isBlank()) listOf() else searchResult

        // true, если query задан, но searchResult пустой
        val isNothingToShow = query.isNotBlank() && searchResult.isEmpty()
    }

    sealed class SearchAction: BaseViewModel.Action {
        object Idle : SearchAction()
        object NoAction : SearchAction()
        data class NavigateToChatAction(val prompt: Prompt) : SearchAction()
        data class NavigateToSubscriptionAction(
            val placement: Placement = Placement.IN_APP,
            val prompt: Prompt,
        ) : SearchAction()
    }

    suspend fun processUserAction(prompt: Prompt) {
        val needSubscription = checkSubscriptionNeededToChatUseCase()
        // false opens the chat, true opens the paywall at the default IN_APP placement, and null
        // sends NoAction, so nothing navigates.
        val curAction = when (needSubscription) {
            false -> SearchAction.NavigateToChatAction(prompt)
            true -> SearchAction.NavigateToSubscriptionAction(prompt = prompt)
            null -> SearchAction.NoAction
        }
        sendAction(curAction)
    }
}
