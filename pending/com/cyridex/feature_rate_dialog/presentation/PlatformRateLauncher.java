package com.cyridex.feature_rate_dialog.presentation;

import androidx.fragment.app.p_2;

import o9.l;

import ratedialog.PlatformRateDialogResult;

public interface PlatformRateLauncher {

    /**
     * Start sequence where we showing user rate dialog
     */
    void launchRateFlow(PlatformRateDialogResult checkPlatformRateDialogResult,
                        final p_2 fragmentManager,
                        final o9.a_2 onComplete,
                        final l onError);

    // Calls launchRateFlow with the default callbacks
    final class PlatformRateLauncherDefaults {
        /**
         * Helper for callers without their own callbacks. It supplies the shared callback
         * instances and forwards to the instance method, so each implementation's own behavior
         * still applies.
         */
        public static void launchRateFlow(PlatformRateLauncher platformRateLauncher, final PlatformRateDialogResult checkPlatformRateDialogResult, final p_2 fragmentManager) {

            o9.a_2 onComplete = PlatformRateLauncher$launchRateFlow$1.r;
            l onError = PlatformRateLauncher$launchRateFlow$2.r;
            platformRateLauncher.launchRateFlow(checkPlatformRateDialogResult, fragmentManager, onComplete, onError);
        }
    }
}
