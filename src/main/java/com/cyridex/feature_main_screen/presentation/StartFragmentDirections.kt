/*
 * Builds the start screen's navigation directions. The private constructor leaves only the
 * companion factories: two carry just an action id with no arguments, and navigateToChat builds
 * NavigateToChat with its defaults.
 */
package com.cyridex.feature_main_screen.presentation

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.main.ui.NavigateToChat
import com.openchat.gpt3ai.R

/** The start screen's navigation actions, as Safe-Args would generate them. */
class StartFragmentDirections private constructor() {
    companion object {
        fun navigateToSettings(): NavDirections = ActionOnlyNavDirections(R.id.navigateToSettings)

        fun navigateToPrompts(): NavDirections = ActionOnlyNavDirections(R.id.navigateToPrompts)

        fun navigateToChat(): NavDirections = NavigateToChat()
    }
}
