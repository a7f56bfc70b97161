/*
 * Decides from stored values whether to ask for an in-app review. It stores a mark when it answers
 * true, so every later call answers false.
 */
package chatusecases

import chatdomain.ShowInAppReviewUseCase
import com.cyridex.lib_storage.storage.StorageKey
import storage.KeyValueStorage

/** Successful requests after which the review is asked for, within the default free request limit. */
private const val REQUESTS_BEFORE_REVIEW = 2L

internal class ShowInAppReviewUseCaseImpl(
    private val storage: KeyValueStorage,
) : ShowInAppReviewUseCase {

    // Asked for once: the answer true marks the rate dialog shown.
    override fun invoke(): Boolean {
        if (storage.contains(StorageKey.RATE_DIALOG_SHOWN)) return false
        // Example: with no mark stored, a success count of 2 or more gives true; a count of 1
        // gives false and stores nothing.
        if (storage.getLong(StorageKey.SUCCESS_REQUESTS) < REQUESTS_BEFORE_REVIEW) return false

        storage.put(StorageKey.RATE_DIALOG_SHOWN)
        return true
    }
}
