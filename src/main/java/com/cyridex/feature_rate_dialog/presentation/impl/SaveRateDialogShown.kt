/*
 * Extension that suspends while the presenter's savePlatformRateDialogShownUseCase runs.
 */
package com.cyridex.feature_rate_dialog.presentation.impl

import app.ratedialog.RateDialogPresenterImpl

internal suspend fun RateDialogPresenterImpl.saveRateDialogShown() {
    savePlatformRateDialogShownUseCase()
}
