/*
 * Singleton callback that takes an Exception and ignores it, because its body is empty.
 */
package com.cyridex.feature_rate_dialog.presentation

internal object OnLaunchRateFlowError : (Exception) -> Unit {

    override fun invoke(exception: Exception) {
    }
}
