package app.ratedialog;

import a6.c;
import a6.g_2;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.cyridex.feature_rate_dialog.presentation.impl.RateFlowCompleteListener;

import com.google.android.play.core.review.ReviewInfo;

import o9.l;

import rating.PlatformRateDialogResult;

/**
 * Carries the caller's callbacks and check result until the request task finishes, so nothing here
 * runs before a6 invokes a.
 */
public final class ReviewFlowListener implements c {
    public final RateDialogPresenterImpl presenter;
    public final Activity activity;
    public final l onError;
    public final PlatformRateDialogResult checkResult;
    public final o9.a_2 onComplete;

    public ReviewFlowListener(RateDialogPresenterImpl presenter, FragmentActivity activity, l onError,
            PlatformRateDialogResult checkResult, o9.a_2 onComplete) {
        this.presenter = presenter;
        this.activity = activity;
        this.onError = onError;
        this.checkResult = checkResult;
        this.onComplete = onComplete;
    }

    @Override
    public final void a(g_2 task) {
        // On the true branch the value from task.i() must be a ReviewInfo, or the cast throws
        // ClassCastException.
        if (task.m()) {
            md.a_2.a.a("Rate success");
            presenter.reviewManager.a(activity, (ReviewInfo) task.i())
                    .p(new RateFlowCompleteListener(presenter, checkResult, onComplete, onError, task));
        } else {
            // onError receives task.h() before md.a_2 does.
            onError.invoke(task.h());
            md.a_2.a.b(task.h());
        }
    }
}
