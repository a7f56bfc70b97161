/*
 * Checks a placement against a comma-separated list from remote config.
 */
package rateevaluation

import com.cyridex.feature_rate_dialog.domain.RateDialogPlacement
import com.cyridex.lib_config.ConfigKey
import config.ConfigManager

/** Remote config lists the placements where the review may be asked for. */
class RateDialogEvaluator(private val configManager: ConfigManager) {
    /**
     * Each item is trimmed and compared ignoring case, e.g. " Onboarding " matches ONBOARDING; an
     * item must equal the whole name to match.
     */
    fun isEnabled(placement: RateDialogPlacement): Boolean =
        configManager.getString(ConfigKey.RATE_DIALOG_PLACEMENTS).split(",")
            .any { it.trim().equals(placement.name, ignoreCase = true) }
}
