/*
 * Runs the favorites load in the view model's own scope, so clearing the view model cancels it.
 */
package com.cyridex.feature_main_screen.presentation

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class FavoritesStartLoader(
    private val viewModel: FavoritesViewModel,
) {

    fun start() {
        viewModel.viewModelScope.launch {
            viewModel.loadPrompts()
        }
    }
}
