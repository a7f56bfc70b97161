/*
 * Placements for the rate dialog, kept intact by @Keep under code shrinking.
 */
package com.cyridex.feature_rate_dialog.domain

import androidx.annotation.Keep

@Keep
enum class RateDialogPlacement {
	SESSION,
	CHAT_ENTER,
	ONBOARDING;

	companion object
}
