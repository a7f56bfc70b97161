package com.cyridex.feature_main_screen.presentation

import androidx.lifecycle.viewModelScope
import app.prompts.callbacks.LongResultMapper
import app.prompts.callbacks.LongResultSource
import app.prompts.callbacks.PromptsTreeResultProvider
import app.prompts.callbacks.SerializableMapper
import items.PromptItem
import com.cyridex.feature_main_screen.analytics.PromptClickSource
import com.cyridex.lib_base.presentation.BaseViewModel
import com.cyridex.lib_prompts.model.Prompt
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

class SearchViewModel(
    private val analyticsAdapter: AnalyticsAdapter,
    private val loadPromptsUseCase: PromptsTreeResultProvider,
    private val loadFavoritesUseCase: SerializableMapper,
    private val addToFavoritesUseCase: LongResultMapper,
    private val removeFromFavoritesUseCase: LongResultSource,
    private val ioDispatcher: CoroutineDispatcher,
) : BaseViewModel<Action, ViewState>() {

    /**
     * Stays empty until the init load finishes, or for good if it returns null, so any search
     * before then yields no items.
     */
    private var prompts: List<Prompt> = listOf()

    init {
        viewModelScope.launch {
            val result = loadPromptsUseCase.invoke()
            if (result != null) {
                // Categories are flattened into one list; a prompt listed in two categories
                // appears twice in the results.
                prompts = result.promptsTree.categories.flatMap { it.prompts }.toList()
            }
        }
    }

    fun onFavouriteClicked(item: PromptItem) {
        viewModelScope.launch(ioDispatcher) {
            if (item.isFavorite) {
                removeFromFavoritesUseCase.map(item.prompt.id)
            } else {
                addToFavoritesUseCase.map(item.prompt.id)
            }

            // The search is rerun with the current query so that each item's isFavorite reflects
            // the change just written.
            loadPrompts(viewState.value.query)
        }
    }

    fun onPromptClicked(item: PromptItem) {
        viewModelScope.launch {
            analyticsAdapter.logPromptClick(
                prompt = item.prompt.title,
                source = PromptClickSource.SEARCH,
            )

            processUserAction(item.prompt)
        }
    }

    private suspend fun processUserAction(prompt: Prompt) {
    }

    private fun loadPrompts(query: String) {
        viewModelScope.launch(ioDispatcher) {
            val favorites = loadFavoritesUseCase.map()
            // Splitting on single spaces keeps empty words. An empty query gives [""], and
            // contains("") is true, so every prompt matches; "a  b" also yields an empty word that
            // matches everything.
            val queryWords = query.split(" ")
            // a prompt matches when any query word occurs in its title, subtitle or text
            val filteredPrompts = prompts.filter { prompt ->
                queryWords.any { queryWord ->
                    prompt.title.contains(queryWord, ignoreCase = true) ||
                            prompt.subtitle.contains(queryWord, ignoreCase = true) ||
                            prompt.text.contains(queryWord, ignoreCase = true)
                }
            }
            // A prompt is marked popular only when its flag is exactly true.
            val items = filteredPrompts.map { prompt ->
                PromptItem(
                    prompt = prompt,
                    isFavorite = favorites.contains(prompt),
                    isPopular = prompt.isPopular == true
                )
            }

            val newViewState = ViewState(
                query = query,
                items = items
            )
            // The whole state is replaced, so the query and items always come from the same
            // search.
            reduceState { newViewState }
        }
    }

    sealed class Action(scopeName: String) : BaseViewModel.Action(scopeName) {
    }

    data class ViewState(
        val query: String = "",
        val items: List<PromptItem> = listOf(),
    ) : BaseViewModel.ViewState()
}
