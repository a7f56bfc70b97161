/*
 * Rebuilds the language list so that every item whose language string equals the clicked one is
 * checked and all others are unchecked, keeping the list order.
 */
package com.cyridex.feature_bot_language.presentation

import com.cyridex.feature_bot_language.presentation.SelectLanguageViewModel.SelectLanguageViewState
import model.LanguageItem

class OnItemClickedReducer(
    private val language: String,
) : (SelectLanguageViewState) -> SelectLanguageViewState {
    override fun invoke(oldState: SelectLanguageViewState): SelectLanguageViewState =
        SelectLanguageViewState(
            oldState.languages.map { item ->
                val isChecked = item.language == language
                // Each entry is copied rather than changed; if nothing matches, every item ends up
                // unchecked.
                LanguageItem(item.language, isChecked)
            },
        )
}
