package com.cyridex.feature_main_screen.presentation

import androidx.lifecycle.viewModelScope
import com.cyridex.feature_main_screen.presentation.model.PromptItem
import kotlinx.coroutines.launch

internal suspend fun FavoritesViewModel.toggleFavourite(promptItem: PromptItem) {
    if (promptItem.isFavourite) {
        analyticsAdapter.trackEvent(
            "prompt_remove_from_fav",
            ("prompt_title" to promptItem.prompt.title),
        )
        removeFromFavoritesUseCase.map(promptItem.prompt.id)
    } else {
        analyticsAdapter.trackEvent(
            "prompt_add_to_fav",
            ("prompt_title" to promptItem.prompt.title),
        )
        addToFavoritesUseCase.map(promptItem.prompt.id)
    }

    // Reloads in a new coroutine once the add or remove returns, so the shown list picks up the
    // change.
    viewModelScope.launch { loadPrompts() }
}
