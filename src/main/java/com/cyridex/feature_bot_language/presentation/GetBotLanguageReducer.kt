/*
 * Discards the previous state and returns a new one holding only the language list given at
 * construction, so it serves as a plain state reducer.
 */
package com.cyridex.feature_bot_language.presentation

import com.cyridex.feature_bot_language.presentation.SelectLanguageViewModel.SelectLanguageViewState
import model.LanguageItem

class GetBotLanguageReducer(
    private val languages: List<LanguageItem>,
) : (SelectLanguageViewState) -> SelectLanguageViewState {
    override fun invoke(oldState: SelectLanguageViewState): SelectLanguageViewState =
        SelectLanguageViewState(languages)
}
