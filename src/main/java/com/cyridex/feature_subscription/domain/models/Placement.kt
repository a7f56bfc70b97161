/*
 * Declaration order sets the ordinals: ONBOARDING is 0 and IN_APP is 1, so reordering the
 * constants changes behaviour.
 */
package com.cyridex.feature_subscription.domain.models

/**
 * Where the paywall was opened from; passed in navigation arguments (an enum is Serializable).
 * BaseSubscriptionViewModel logs a close on back only for the constant at ordinal 1.
 */
enum class Placement {
    ONBOARDING, IN_APP
}
