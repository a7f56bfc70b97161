/*
 * Implements the rate dialog contracts. The checker asks the evaluator whether a placement is on
 * and, if so, wraps the placement and count in a result. The time storage records a shown flag and
 * a timestamp in key-value storage.
 */
package ratedata

import com.cyridex.feature_rate_dialog.domain.RateDialogPlacement
import com.cyridex.lib_storage.storage.StorageKey
import ratecontract.LastRateDialogTimeStorage
import ratecontract.RateDialogChecker
import ratecontract.RateDialogRepository
import rateevaluation.RateDialogEvaluator
import rating.PlatformRateDialogResult
import storage.KeyValueStorage

class RateDialogCheckerImpl(private val evaluator: RateDialogEvaluator) : RateDialogChecker {
    /**
     * E.g. with the default "onboarding,chat_enter", ONBOARDING yields a result; a placement
     * missing from the list yields null.
     */
    override fun check(placement: RateDialogPlacement, count: Long) =
        if (evaluator.isEnabled(placement)) PlatformRateDialogResult(placement, count) else null
}

class RateDialogStorage(
    private val keyValueStorage: KeyValueStorage,
    private val evaluator: RateDialogEvaluator,
) : RateDialogRepository

/** Saves that the review was shown, and when. */
class LastRateDialogTimeStorageImpl(private val keyValueStorage: KeyValueStorage) : LastRateDialogTimeStorage {
    override suspend fun invoke() {
        keyValueStorage.put(StorageKey.RATE_DIALOG_SHOWN)
        // Stores wall-clock milliseconds, so a change to the device clock shifts this value.
        keyValueStorage.putLong(StorageKey.RATE_DIALOG_TIME, System.currentTimeMillis())
    }
}
