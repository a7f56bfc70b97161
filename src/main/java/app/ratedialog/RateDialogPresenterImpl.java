/*
 * Starts the in-app review flow by requesting review info from the ReviewManager and handing the
 * check result, activity and callbacks to a ReviewFlowListener that acts once the request
 * finishes. The fields are public because that listener reads reviewManager back from the
 * presenter to launch the flow.
 */
package app.ratedialog;

import analytics.AnalyticsHelper;

import androidx.fragment.app.FragmentActivity;

import com.cyridex.feature_rate_dialog.presentation.PlatformRateLauncher;
import com.google.android.play.core.review.ReviewManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

import rating.PlatformRateDialogResult;
import rating.SavePlatformRateDialogShownUseCase;

public final class RateDialogPresenterImpl implements PlatformRateLauncher {
    public final ReviewManager reviewManager;
    public final SavePlatformRateDialogShownUseCase savePlatformRateDialogShownUseCase;
    public final AnalyticsHelper analyticsAdapter;
    /**
     * Holds a CoroutineScope despite the dispatcher name; this class does not launch on it itself.
     */
    public final CoroutineScope dispatcher;

    public RateDialogPresenterImpl(ReviewManager reviewManager,
            SavePlatformRateDialogShownUseCase savePlatformRateDialogShownUseCase,
            AnalyticsHelper analyticsAdapter, CoroutineScope dispatcher) {
        this.reviewManager = reviewManager;
        this.savePlatformRateDialogShownUseCase = savePlatformRateDialogShownUseCase;
        this.analyticsAdapter = analyticsAdapter;
        this.dispatcher = dispatcher;
    }

    /**
     * Returns as soon as the listener is attached, before the review request completes.
     */
    @Override
    public final void launchRateFlow(PlatformRateDialogResult checkPlatformRateDialogResult, FragmentActivity activity,
            Function0 onComplete, Function1 onError) {
        // The callbacks are not called here. They are only handed to the listener, so each one
        // fires later, at most once, from a listener's onComplete.
        reviewManager.requestReviewFlow().addOnCompleteListener(
                new ReviewFlowListener(this, activity, onError, checkPlatformRateDialogResult, onComplete));
    }
}
