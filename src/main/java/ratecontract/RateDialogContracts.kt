/*
 * Contracts for the rate dialog: a checker that decides per placement, a repository marker
 * interface, and a store of the last shown time that is itself the save-shown use case.
 */
package ratecontract

import com.cyridex.feature_rate_dialog.domain.RateDialogPlacement
import rating.PlatformRateDialogResult
import rating.SavePlatformRateDialogShownUseCase

interface RateDialogChecker {
    /** The review to ask for at [placement], or null when remote config keeps it off there. */
    fun check(placement: RateDialogPlacement, count: Long): PlatformRateDialogResult?
}

interface RateDialogRepository

interface LastRateDialogTimeStorage : SavePlatformRateDialogShownUseCase
