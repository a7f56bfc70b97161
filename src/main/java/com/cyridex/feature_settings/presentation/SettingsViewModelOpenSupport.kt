/*
 * Inverts the subscription use case's answer into isFree, keeping null as null, and sends
 * OpenSupport.
 */
package com.cyridex.feature_settings.presentation

import settings.SettingsViewModel

internal suspend fun SettingsViewModel.openSupport() {
    sendAction(
        SettingsViewModel.Action.OpenSupport(
            checkHasSubscriptionUseCase()?.let(Boolean::not),
        ),
    )
}
