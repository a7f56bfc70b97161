package com.cyridex.feature_rate_dialog.presentation.impl;

import app.navigation.d_2;

import a6.c;
import a6.g_2;

import java.util.Locale;

import analytics2.AnalyticsEvent;

import o9.l;

import ratedialog.PlatformRateDialogResult;

import app.ratedialog.RateDialogPresenterImpl;

/**
 * Completion callback for the review task. Each call runs exactly one branch: either analytics
 * plus onComplete, or onError.
 */
public final class RateFlowCompleteListener implements c {
    public final RateDialogPresenterImpl launcher;
    public final PlatformRateDialogResult checkPlatformRateDialogResult;
    public final o9.a_2 onComplete;
    public final l onError;
    public final g_2 task;

    public RateFlowCompleteListener(RateDialogPresenterImpl launcher,
                                    PlatformRateDialogResult checkPlatformRateDialogResult,
                                    o9.a_2 onComplete,
                                    l onError,
                                    g_2 task) {
        this.launcher = launcher;
        this.checkPlatformRateDialogResult = checkPlatformRateDialogResult;
        this.onComplete = onComplete;
        this.onError = onError;
        this.task = task;
    }

    @Override
    public final void a(g_2 completedTask) {
        // Only on success are the analytics event logged and the coroutine launched. On failure,
        // onError is the only effect.
        if (completedTask.m()) {
            // Report that the review dialog was shown, then finish the flow
            String place = checkPlatformRateDialogResult.place.name().toLowerCase(Locale.ROOT);
            // The count is cast to int before being turned into text, so only its int value
            // reaches the event.
            int count = (int) checkPlatformRateDialogResult.count;
            AnalyticsEvent event = new AnalyticsEvent("rate_review_show");
            AnalyticsEvent.addParam(event, "place", place);
            AnalyticsEvent.addParam(event, "count", String.valueOf(count));
            launcher.analytics.analyticsManager.logEvent(event);
            d_2.N(launcher.coroutineScope, null, new PlatformRateLauncherImpl$launchRateFlow$1$1$1(launcher, null), 3);
            onComplete.invoke();
        } else {
            // The error is read from the task passed to the constructor, not from the
            // completedTask argument.
            onError.invoke(task.h());
        }
    }
}
