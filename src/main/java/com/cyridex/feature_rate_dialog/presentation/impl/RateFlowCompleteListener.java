/*
 * Handles the outcome of the platform review flow task. On success it sends a rate_review_show
 * analytics event tagged with the lower-cased place and the count, starts a coroutine on the
 * presenter's dispatcher to record that the dialog was shown, and then calls onComplete. On
 * failure it passes the stored task's exception to onError. The presenter, check result, callbacks
 * and task are all fixed at construction.
 */
package com.cyridex.feature_rate_dialog.presentation.impl;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.Locale;

import analytics2.AnalyticsEvent;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import rating.PlatformRateDialogResult;

import app.ratedialog.RateDialogPresenterImpl;

public final class RateFlowCompleteListener implements OnCompleteListener {
    public final RateDialogPresenterImpl launcher;
    public final PlatformRateDialogResult checkPlatformRateDialogResult;
    public final Function0 onComplete;
    public final Function1 onError;
    public final Task task;

    public RateFlowCompleteListener(RateDialogPresenterImpl launcher,
                                    PlatformRateDialogResult checkPlatformRateDialogResult,
                                    Function0 onComplete,
                                    Function1 onError,
                                    Task task) {
        this.launcher = launcher;
        this.checkPlatformRateDialogResult = checkPlatformRateDialogResult;
        this.onComplete = onComplete;
        this.onError = onError;
        this.task = task;
    }

    @Override
    public final void onComplete(Task completedTask) {
        if (completedTask.isSuccessful()) {
            // Report that the review dialog was shown, then finish the flow
            String place = checkPlatformRateDialogResult.place.name().toLowerCase(Locale.ROOT);
            int count = (int) checkPlatformRateDialogResult.count;
            AnalyticsEvent event = new AnalyticsEvent("rate_review_show");
            event.addParam("place", place);
            event.addParam("count", String.valueOf(count));
            launcher.analyticsAdapter.analyticsManager.trackEvent(event);
            // launch returns at once, so onComplete runs without waiting for the save to finish,
            // and the save runs on the presenter's dispatcher rather than the caller's thread.
            BuildersKt.launch(launcher.dispatcher, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> SaveRateDialogShownKt.saveRateDialogShown(launcher, (kotlin.coroutines.Continuation) continuation));
            onComplete.invoke();
        } else {
            onError.invoke(task.getException());
        }
    }
}
