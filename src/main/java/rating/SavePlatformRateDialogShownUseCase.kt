/*
 * Suspending contract with no arguments or result, invoked with call syntax.
 */
package rating

interface SavePlatformRateDialogShownUseCase {
    suspend operator fun invoke()
}
