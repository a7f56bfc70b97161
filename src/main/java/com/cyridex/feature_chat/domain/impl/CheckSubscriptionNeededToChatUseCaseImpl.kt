/*
 * Decides whether chatting needs a subscription. It returns false while the stored count of
 * finished replies is below the configured free limit. Otherwise it returns null when the
 * subscription status is unknown, and true only when there is no subscription.
 */
package com.cyridex.feature_chat.domain.impl

import subscription.CheckSubscriptionNeededToChatUseCase
import com.cyridex.lib_config.ConfigKey
import com.cyridex.lib_storage.storage.StorageKey
import configadapter.ConfigAdapter
import storage.KeyValueStorage
import subscription.CheckHasSubscriptionUseCase

internal class CheckSubscriptionNeededToChatUseCaseImpl(
    private val configAdapter: ConfigAdapter,
    private val keyValueStorage: KeyValueStorage,
    private val checkHasSubscriptionUseCase: CheckHasSubscriptionUseCase,
) : CheckSubscriptionNeededToChatUseCase {

    override suspend fun invoke(): Boolean? {
        val freeRequestLimit = configAdapter.configManager.getLong(ConfigKey.FREE_REQUEST_LIMIT)
        // For example, a limit of 5 with 3 finished replies gives false without checking the
        // subscription.
        if (keyValueStorage.getLong(StorageKey.SUCCESS_REQUESTS) < freeRequestLimit) return false

        val hasSubscription = checkHasSubscriptionUseCase() ?: return null
        return !hasSubscription
    }
}
