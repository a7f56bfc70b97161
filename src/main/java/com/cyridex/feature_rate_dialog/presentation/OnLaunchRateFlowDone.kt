/*
 * Singleton no-argument callback whose empty body makes every call do nothing.
 */
package com.cyridex.feature_rate_dialog.presentation

internal object OnLaunchRateFlowDone : () -> Unit {

    override fun invoke() {
    }
}
