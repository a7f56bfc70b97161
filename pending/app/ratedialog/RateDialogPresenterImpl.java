package app.ratedialog;

import analytics.AnalyticsHelper;

import androidx.fragment.app.FragmentActivity;

import com.cyridex.feature_rate_dialog.presentation.PlatformRateLauncher;

import o9.l;

import rating.PlatformRateDialogResult;
import rating.SavePlatformRateDialogShownUseCase;

import wb.w;

/**
 * Only reviewManager is used here. The review work and the callbacks run from ReviewFlowListener.
 */
public final class RateDialogPresenterImpl implements PlatformRateLauncher {
    public final a7.a_2 reviewManager;
    public final SavePlatformRateDialogShownUseCase savePlatformRateDialogShownUseCase;
    public final AnalyticsHelper analyticsAdapter;
    public final w dispatcher;

    /**
     * dispatcher is stored as a w, so the bc.d_2 passed in must be a w.
     */
    public RateDialogPresenterImpl(a7.a_2 reviewManager,
            SavePlatformRateDialogShownUseCase savePlatformRateDialogShownUseCase,
            AnalyticsHelper analyticsAdapter, bc.d_2 dispatcher) {
        this.reviewManager = reviewManager;
        this.savePlatformRateDialogShownUseCase = savePlatformRateDialogShownUseCase;
        this.analyticsAdapter = analyticsAdapter;
        this.dispatcher = dispatcher;
    }

    @Override
    public final void launchRateFlow(PlatformRateDialogResult checkPlatformRateDialogResult, FragmentActivity activity,
            o9.a_2 onComplete, l onError) {
        // The callbacks are not called here. They are only handed to the listener, so each one
        // fires later, at most once, from its a method.
        reviewManager.b().p(
                new ReviewFlowListener(this, activity, onError, checkPlatformRateDialogResult, onComplete));
    }
}
