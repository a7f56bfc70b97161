package app.ratedialog;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.cyridex.feature_rate_dialog.presentation.impl.RateFlowCompleteListener;

import com.google.android.play.core.review.ReviewInfo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import rating.PlatformRateDialogResult;

import timber.log.Timber;

/**
 * Carries the caller's callbacks and check result until the request task finishes, so nothing here
 * runs before the task calls onComplete.
 */
public final class ReviewFlowListener implements OnCompleteListener {
    public final RateDialogPresenterImpl presenter;
    public final Activity activity;
    public final Function1 onError;
    public final PlatformRateDialogResult checkResult;
    public final Function0 onComplete;

    public ReviewFlowListener(RateDialogPresenterImpl presenter, FragmentActivity activity, Function1 onError,
            PlatformRateDialogResult checkResult, Function0 onComplete) {
        this.presenter = presenter;
        this.activity = activity;
        this.onError = onError;
        this.checkResult = checkResult;
        this.onComplete = onComplete;
    }

    @Override
    public final void onComplete(Task task) {
        // On the true branch the value from task.getResult() must be a ReviewInfo, or the cast throws
        // ClassCastException.
        if (task.isSuccessful()) {
            Timber.d("Rate success");
            presenter.reviewManager.launchReviewFlow(activity, (ReviewInfo) task.getResult())
                    .addOnCompleteListener(new RateFlowCompleteListener(presenter, checkResult, onComplete, onError, task));
        } else {
            // onError receives the exception before Timber does.
            onError.invoke(task.getException());
            Timber.e(task.getException());
        }
    }
}
