/*
 * A single yes-or-no check, called like a function.
 */
package chatdomain

interface ShowInAppReviewUseCase {
    /** True once, when enough requests have succeeded for the in-app review to be asked for. */
    operator fun invoke(): Boolean
}
