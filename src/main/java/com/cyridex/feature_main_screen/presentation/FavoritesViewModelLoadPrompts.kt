/*
 * Fetches the favorite prompts and publishes them as a new view state, each wrapped as a favourite
 * item and ordered with TitleComparator.
 */
package com.cyridex.feature_main_screen.presentation

import app.main.ui.TitleComparator
import com.cyridex.feature_main_screen.presentation.FavoritesViewModel.FavoritesViewState
import app.main.model.PromptItem

internal suspend fun FavoritesViewModel.loadPrompts() {
    val favoritePrompts = loadFavoritesUseCase.map()
    reduceState {
        // The new state holds only the favorites list; comparing isPopular with true makes a null
        // flag count as not popular.
        FavoritesViewState(
            favouritePrompts = favoritePrompts
                .map { prompt ->
                    PromptItem(
                        isFavourite = true,
                        isPopular = prompt.isPopular == true,
                        prompt = prompt,
                    )
                }
                .sortedWith(TitleComparator<PromptItem>())
        )
    }
}
