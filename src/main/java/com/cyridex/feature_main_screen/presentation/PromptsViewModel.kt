/*
 * Holds the main prompt screen's state and turns its events into state updates or one-shot
 * actions. Loading starts in init on the IO dispatcher. The state stores only categories,
 * selection, mark, favourite ids, popular-row position and tooltip flag, and derives the display
 * lists from them. Favourite toggles write through the use cases and then re-read the whole set,
 * so the shown favourite marks follow storage.
 */
package com.cyridex.feature_main_screen.presentation

import analytics.prompt.PromptAnalytics
import androidx.lifecycle.viewModelScope
import app.main.model.PromptItem
import app.prompts.callbacks.FlagProvider
import app.prompts.callbacks.LoadFavoritesUseCase
import app.prompts.callbacks.LongResultMapper
import app.prompts.callbacks.LongResultSource
import app.prompts.callbacks.NullableFlagProvider
import app.prompts.callbacks.PromptsTreeResultProvider
import app.prompts.callbacks.ResultProvider
import app.prompts.callbacks.VoidAction
import app.prompts.callbacks.VoidTask
import categories.CategoryNameProvider
import com.cyridex.feature_main_screen.analytics.PromptClickSource
import com.cyridex.feature_subscription.domain.models.Placement
import com.cyridex.lib_base.presentation.BaseViewModel
import com.cyridex.lib_prompts.model.Category
import com.cyridex.lib_prompts.model.Prompt
import com.openchat.gpt3ai.R
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import model.CategoryItem
import subscription.CheckSubscriptionNeededToChatUseCase

class PromptsViewModel(
    @JvmField val analyticsAdapter: PromptAnalytics,
    private val loadPromptsUseCase: PromptsTreeResultProvider,
    private val loadFavoritesUseCase: LoadFavoritesUseCase,
    private val addToFavoritesUseCase: LongResultMapper,
    private val removeFromFavoritesUseCase: LongResultSource,
    private val checkSubscriptionNeededToChatUseCase: CheckSubscriptionNeededToChatUseCase,
    private val checkTooltipShownUseCase: FlagProvider,
    private val saveTooltipShownUseCase: VoidTask,
    private val checkMarkedCategoryShownUseCase: NullableFlagProvider,
    private val saveMarkedCategoryShownUseCase: ResultProvider,
    private val categoryNameProvider: CategoryNameProvider,
    private val saveMainScreenReachedUseCase: VoidAction,
    private val dispatcherIo: CoroutineDispatcher,
) : BaseViewModel<PromptsViewModel.PromptsViewState, PromptsViewModel.PromptsAction>() {

    init {
        // Both steps run in order on dispatcherIo, so loadPrompts starts only after
        // saveMainScreenReachedUseCase has returned.
        viewModelScope.launch(dispatcherIo) {
            saveMainScreenReachedUseCase.invoke()
            loadPrompts()
        }
    }

    override fun getInitialState(): PromptsViewState = PromptsViewState()

    /**
     * The prompts of the popular row and of the selected category are derived from the categories
     * and favourite ids, so every copy() refreshes them.
     */
    data class PromptsViewState(
        val categories: List<Category> = listOf(),
        val selectedCategory: Int = 0,
        val markedCategory: String? = null,
        val favouriteIds: Set<Long> = setOf(),
        val popularPosition: Int = 0,
        val isTooltipVisible: Boolean = false,
    ) : BaseViewModel.ViewState {
        // Computed in the constructor, so each state holds lists matching its own fields. Example:
        // categories A and B with selectedCategory 1 and markedCategory "A" give A as not selected
        // but marked, and B as selected but not marked.
        val categoryItems: List<CategoryItem> = categories.mapIndexed { index, category ->
            CategoryItem(category.name, index == selectedCategory, category.name == markedCategory)
        }

        // A prompt listed in several categories shows once in the popular row.
        val popularPrompts: List<PromptItem> = categories.flatMap { it.prompts }.distinctBy { it.id }
            .filter { it.isPopular == true }
            .map { it.toItem() }

        // A selectedCategory outside the list, such as 0 before loading, gives an empty list.
        val prompts: List<PromptItem> = categories.getOrNull(selectedCategory)?.prompts.orEmpty().map { it.toItem() }

        // Favourite state comes from favouriteIds, so changing that set re-marks prompts without
        // touching categories.
        private fun Prompt.toItem() = PromptItem(prompt = this, isFavourite = id in favouriteIds, isPopular = isPopular == true)
    }

    sealed class PromptsAction : BaseViewModel.Action {
        object OpenSearch : PromptsAction()
        object OpenFavorites : PromptsAction()
        object OpenSettings : PromptsAction()
        object NoAction : PromptsAction()
        data class NavigateToChatAction(val prompt: Prompt?, val customQuery: String?) : PromptsAction()
        /**
         * The paywall action carries the prompt so that, after a successful purchase, the fragment
         * can open the chat with it.
         */
        data class NavigateToSubscriptionAction(
            val placement: Placement = Placement.IN_APP,
            val prompt: Prompt,
        ) : PromptsAction()
    }

    private suspend fun loadPrompts() {
        // Nothing is shown when neither the remote nor the bundled prompts parse.
        val result = loadPromptsUseCase.invoke() ?: return
        // The favourites are reduced to a set of ids; duplicates collapse, and toItem looks them
        // up by id.
        val favouriteIds = loadFavoritesUseCase.map().map { it.id }.toSet()
        // The "New" category carries the mark until it has been shown once.
        val markedCategory = if (result.hasNew && checkMarkedCategoryShownUseCase.invoke() != true) {
            categoryNameProvider.getNewCategoryName()
        } else {
            null
        }
        val isTooltipVisible = !checkTooltipShownUseCase.invoke()
        // One reduceState sets all loaded fields together. selectedCategory is untouched, so it
        // stays 0 and the first category shows.
        reduceState {
            it.copy(
                categories = result.promptsTree.categories,
                markedCategory = markedCategory,
                favouriteIds = favouriteIds,
                isTooltipVisible = isTooltipVisible,
            )
        }
    }

    fun onCategoryClicked(position: Int) {
        // Positions outside the loaded list are ignored, which also covers clicks before loading
        // ends.
        val category = viewState.value.categories.getOrNull(position) ?: return
        // Opening the marked category stores that it was seen and clears the mark; opening another
        // category keeps the mark.
        if (category.name == viewState.value.markedCategory) {
            saveMarkedCategoryShownUseCase.invoke()
        }
        reduceState {
            it.copy(
                selectedCategory = position,
                markedCategory = if (category.name == it.markedCategory) null else it.markedCategory,
            )
        }
    }

    fun onFavouriteClicked(item: PromptItem) {
        viewModelScope.launch(dispatcherIo) {
            // The action follows the item's isFavourite at click time: a favourite is removed,
            // anything else is added.
            if (item.isFavourite) {
                analyticsAdapter.track("prompt_remove_from_fav", "prompt_title" to item.prompt.title)
                removeFromFavoritesUseCase.map(item.prompt.id)
            } else {
                analyticsAdapter.track("prompt_add_to_fav", "prompt_title" to item.prompt.title)
                addToFavoritesUseCase.map(item.prompt.id)
            }
            // Re-reading storage instead of editing the set keeps state equal to what was saved,
            // even if the add or remove changed nothing.
            val favouriteIds = loadFavoritesUseCase.map().map { it.id }.toSet()
            reduceState { it.copy(favouriteIds = favouriteIds) }
        }
    }

    fun onPromptClicked(item: PromptItem) {
        // Runs on viewModelScope's default dispatcher; the click is tracked before the
        // subscription check, whatever its result.
        viewModelScope.launch {
            analyticsAdapter.trackPromptClick(item.prompt.title, PromptClickSource.PROMPTS)
            // false opens the chat, true the paywall, and null (subscription state unknown) the
            // error toast.
            val action = when (checkSubscriptionNeededToChatUseCase()) {
                false -> PromptsAction.NavigateToChatAction(item.prompt, null)
                true -> PromptsAction.NavigateToSubscriptionAction(prompt = item.prompt)
                null -> PromptsAction.NoAction
            }
            sendAction(action)
        }
    }

    fun onQuerySent(query: String) {
        // A typed query opens the chat with no prompt.
        sendAction(PromptsAction.NavigateToChatAction(null, query))
    }

    fun onPopularPositionChanged(position: Int) {
        // Stored only so that a recreated popular row can start at this position.
        reduceState { it.copy(popularPosition = position) }
    }

    fun onTooltipTapped() {
        // Saved first, then hidden, so the tooltip does not come back on the next load.
        saveTooltipShownUseCase.invoke()
        reduceState { it.copy(isTooltipVisible = false) }
    }

    fun onToolbarAction(itemId: Int) {
        when (itemId) {
            // Item ids other than these three do nothing, and only settings is tracked.
            R.id.search -> sendAction(PromptsAction.OpenSearch)
            R.id.favorites -> sendAction(PromptsAction.OpenFavorites)
            R.id.settings -> {
                analyticsAdapter.track("settings_click")
                sendAction(PromptsAction.OpenSettings)
            }
        }
    }
}
