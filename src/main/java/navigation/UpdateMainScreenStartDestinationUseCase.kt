/*
 * Rewrites the start destination of the NavController's current graph to the main screen's nested
 * graph; it does not navigate anywhere.
 */
package navigation

import androidx.navigation.NavController
import com.openchat.gpt3ai.R

/** Makes the main screen the start of the app graph once it has been reached. */
class UpdateMainScreenStartDestinationUseCase {
    operator fun invoke(navController: NavController) {
        navController.graph.startDestination = R.id.feature_main_screen_navigation_graph
    }
}
