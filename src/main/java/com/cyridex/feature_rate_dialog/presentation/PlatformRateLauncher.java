/*
 * Declares how a caller starts the platform rate dialog for a given check result on an activity,
 * with completion and error callbacks. The two-argument default method goes through the nested
 * helper, which fills in shared singleton callbacks and calls the four-argument form, so an
 * implementation only has to supply that one method.
 */
package com.cyridex.feature_rate_dialog.presentation;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import rating.PlatformRateDialogResult;

public interface PlatformRateLauncher {

    /**
     * Start sequence where we showing user rate dialog
     */
    void launchRateFlow(PlatformRateDialogResult checkPlatformRateDialogResult,
                        final FragmentActivity activity,
                        final Function0 onComplete,
                        final Function1 onError);

    /**
     * Forwards to the helper, which supplies the fixed done and error callbacks, so every
     * implementation gets the same defaults.
     */
    default void launchRateFlow(PlatformRateDialogResult checkPlatformRateDialogResult, final FragmentActivity activity) {
        PlatformRateLauncherDefaults.launchRateFlow(this, checkPlatformRateDialogResult, activity);
    }

    // Calls launchRateFlow with the default callbacks
    final class PlatformRateLauncherDefaults {
        public static void launchRateFlow(PlatformRateLauncher platformRateLauncher, final PlatformRateDialogResult checkPlatformRateDialogResult, final FragmentActivity activity) {

            Function0 onComplete = OnLaunchRateFlowDone.INSTANCE;
            Function1 onError = OnLaunchRateFlowError.INSTANCE;
            platformRateLauncher.launchRateFlow(checkPlatformRateDialogResult, activity, onComplete, onError);
        }
    }
}
