/*
 * Suspending, argument-less check, invoked with call syntax, that returns a nullable flag.
 */
package subscription

interface CheckSubscriptionNeededToChatUseCase {
    /** False: the user may chat; true: the paywall comes first; null: the subscription state is unknown. */
    suspend operator fun invoke(): Boolean?
}
