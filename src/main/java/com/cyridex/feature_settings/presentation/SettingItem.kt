/*
 * Lists four settings entries, each carrying the string resource used as its label.
 */
package com.cyridex.feature_settings.presentation

import androidx.annotation.StringRes
import com.openchat.gpt3ai.R

enum class SettingItem(@StringRes val labelRes: Int) {
    Terms(R.string.settings_terms),
    PrivacyPolicy(R.string.settings_privacy_policy),
    Rate(R.string.settings_rate),
    Support(R.string.settings_support)
}
