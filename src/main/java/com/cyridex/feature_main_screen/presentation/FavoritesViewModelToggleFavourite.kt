/*
 * Flips a prompt's favourite status: tracks an add or remove event, calls the matching use case
 * with the prompt id, then reloads the list.
 */
package com.cyridex.feature_main_screen.presentation

import androidx.lifecycle.viewModelScope
import app.main.model.PromptItem
import kotlinx.coroutines.launch

internal suspend fun FavoritesViewModel.toggleFavourite(promptItem: PromptItem) {
    // The item's current flag picks the direction, so a favourite item is removed.
    if (promptItem.isFavourite) {
        analyticsAdapter.track(
            "prompt_remove_from_fav",
            ("prompt_title" to promptItem.prompt.title),
        )
        removeFromFavoritesUseCase.map(promptItem.prompt.id)
    } else {
        analyticsAdapter.track(
            "prompt_add_to_fav",
            ("prompt_title" to promptItem.prompt.title),
        )
        addToFavoritesUseCase.map(promptItem.prompt.id)
    }

    // The reload is launched separately, so this function returns without waiting for the
    // refreshed state.
    viewModelScope.launch { loadPrompts() }
}
