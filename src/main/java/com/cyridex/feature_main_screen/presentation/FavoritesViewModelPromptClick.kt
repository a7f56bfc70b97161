/*
 * Records a click on a prompt with the favorites source, then hands that prompt to
 * processUserAction.
 */
package com.cyridex.feature_main_screen.presentation

import com.cyridex.feature_main_screen.analytics.PromptClickSource
import app.main.model.PromptItem

internal suspend fun FavoritesViewModel.onPromptClicked(promptItem: PromptItem) {
    analyticsAdapter.trackPromptClick(promptItem.prompt.title, PromptClickSource.FAVORITES)
    processUserAction(promptItem.prompt)
}
