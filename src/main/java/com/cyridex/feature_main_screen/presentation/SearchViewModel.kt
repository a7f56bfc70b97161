/*
 * Drives a prompt search screen. At creation it loads the prompt tree once and keeps a flattened
 * copy in memory. Each loadPrompts call filters that copy by the query words, marks favourite and
 * popular items, and replaces the view state. Toggling a favourite writes the change on the IO
 * dispatcher and then reruns the current query. Clicking a prompt logs the click and then sends
 * one navigation action chosen by the subscription check. A search that runs before the initial
 * load finishes filters an empty list.
 */
package com.cyridex.feature_main_screen.presentation

import analytics.prompt.PromptAnalytics
import androidx.lifecycle.viewModelScope
import app.prompts.callbacks.LoadFavoritesUseCase
import app.prompts.callbacks.LongResultMapper
import app.prompts.callbacks.LongResultSource
import app.prompts.callbacks.PromptsTreeResultProvider
import app.main.model.PromptItem
import com.cyridex.feature_main_screen.analytics.PromptClickSource
import com.cyridex.feature_subscription.domain.models.Placement
import com.cyridex.lib_base.presentation.BaseViewModel
import com.cyridex.lib_prompts.model.Prompt
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import subscription.CheckSubscriptionNeededToChatUseCase

class SearchViewModel(
    @JvmField val analyticsAdapter: PromptAnalytics,
    private val loadPromptsUseCase: PromptsTreeResultProvider,
    private val loadFavoritesUseCase: LoadFavoritesUseCase,
    private val addToFavoritesUseCase: LongResultMapper,
    private val removeFromFavoritesUseCase: LongResultSource,
    private val checkSubscriptionNeededToChatUseCase: CheckSubscriptionNeededToChatUseCase,
    private val ioDispatcher: CoroutineDispatcher,
) : BaseViewModel<SearchViewModel.SearchViewState, SearchViewModel.SearchAction>() {

    /**
     * Filled once by the init block and left empty when the provider returns null.
     */
    private var prompts: List<Prompt> = listOf()

    init {
        viewModelScope.launch {
            val result = loadPromptsUseCase.invoke()
            if (result != null) {
                // Categories are flattened into one list; a prompt listed in two categories (every
                // prompt is also under "All") appears once in the results.
                prompts = result.promptsTree.categories.flatMap { it.prompts }.distinct()
            }
        }
    }

    /**
     * An item already marked favourite is removed and any other is added, keyed by prompt id.
     */
    fun onFavouriteClicked(item: PromptItem) {
        viewModelScope.launch(ioDispatcher) {
            if (item.isFavourite) {
                removeFromFavoritesUseCase.map(item.prompt.id)
            } else {
                addToFavoritesUseCase.map(item.prompt.id)
            }

            // The search is rerun with the current query so that each item's isFavourite reflects
            // the change just written.
            loadPrompts(viewState.value.query)
        }
    }

    /**
     * The click is tracked before the subscription check, so it is logged even when NoAction
     * follows.
     */
    fun onPromptClicked(item: PromptItem) {
        viewModelScope.launch {
            analyticsAdapter.trackPromptClick(
                item.prompt.title,
                PromptClickSource.SEARCH,
            )

            processUserAction(item.prompt)
        }
    }

    override fun getInitialState(): SearchViewState {
        return SearchViewState("", listOf())
    }

    /**
     * With query "  " the visible list is empty and isNothingToShow is false whatever searchResult
     * holds; with query "ai" and no results, isNothingToShow is true.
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

    /**
     * Maps the three-valued check to one action: false opens the chat, true opens the subscription
     * screen with the default IN_APP placement, and null sends NoAction.
     */
    suspend fun processUserAction(prompt: Prompt) {
        val needSubscription = checkSubscriptionNeededToChatUseCase()
        val curAction = when (needSubscription) {
            false -> SearchAction.NavigateToChatAction(prompt)
            true -> SearchAction.NavigateToSubscriptionAction(prompt = prompt)
            null -> SearchAction.NoAction
        }
        sendAction(curAction)
    }

    /**
     * The state is replaced whole at the end rather than merged, so query and results come from
     * the same run. For example, the query " AI  chat" gives the words AI and chat, so a prompt
     * titled "ai tools" is kept through a case-insensitive match.
     */
    fun loadPrompts(query: String) {
        viewModelScope.launch(ioDispatcher) {
            val favorites = loadFavoritesUseCase.map()
            // Empty words, from an empty query or repeated, leading or trailing spaces, are dropped,
            // as every prompt would contain them.
            val queryWords = query.split(" ").filter(String::isNotEmpty)
            // a prompt matches when any query word occurs in its title, subtitle or text
            val filteredPrompts = prompts.filter { prompt ->
                queryWords.any { queryWord ->
                    prompt.title.contains(queryWord, ignoreCase = true) ||
                            prompt.subtitle.contains(queryWord, ignoreCase = true) ||
                            prompt.text.contains(queryWord, ignoreCase = true)
                }
            }
            // isFavourite is true when favorites contains a prompt equal to this one; a null
            // isPopular flag counts as false.
            val items = filteredPrompts.map { prompt ->
                PromptItem(
                    prompt = prompt,
                    isFavourite = favorites.contains(prompt),
                    isPopular = prompt.isPopular == true
                )
            }

            val newViewState = SearchViewState(
                query = query,
                searchResult = items
            )
            reduceState { newViewState }
        }
    }
}
