/*
 * A shared base for subscription screens. It logs "subscription_show" when the view is ready and
 * "subscription_close" on close, tagged with the subclass's screen id and placement, through the
 * analytics adapter. Subclasses supply the screen id, the placement, the loading state and the
 * handling of loaded subscriptions. The purchase, subscription-loading and start-destination use
 * cases are held here for subclasses to use. A back press logs a close for only one placement.
 */
package subscription.presentation;

import com.cyridex.feature_subscription.domain.models.Placement;
import com.cyridex.lib_base.presentation.BaseViewModel;
import com.cyridex.lib_billing.Subscription;

import java.util.List;

import navigation.UpdateMainScreenStartDestinationUseCase;

import kotlin.jvm.internal.Intrinsics;

import tracking.SubscriptionAnalyticsAdapter;

import usecase.BuySubscriptionUseCase;
import usecase.GetSubscriptionsUseCase;

public abstract class BaseSubscriptionViewModel<VS extends BaseViewModel.ViewState, A extends BaseViewModel.Action> extends BaseViewModel<VS, A> {
    public final SubscriptionAnalyticsAdapter analyticsAdapter;
    public final BuySubscriptionUseCase buySubscriptionUseCase;
    public final GetSubscriptionsUseCase getSubscriptionsUseCase;
    public final UpdateMainScreenStartDestinationUseCase updateMainScreenStartDestinationUseCase;

    public BaseSubscriptionViewModel(SubscriptionAnalyticsAdapter analyticsAdapter, BuySubscriptionUseCase buySubscriptionUseCase,
            GetSubscriptionsUseCase getSubscriptionsUseCase, UpdateMainScreenStartDestinationUseCase updateMainScreenStartDestinationUseCase) {
        // All four dependencies are null-checked before any field is set.
        Intrinsics.checkNotNullParameter(getSubscriptionsUseCase, "getSubscriptionsUseCase");
        Intrinsics.checkNotNullParameter(buySubscriptionUseCase, "buySubscriptionUseCase");
        Intrinsics.checkNotNullParameter(analyticsAdapter, "analyticsAdapter");
        Intrinsics.checkNotNullParameter(updateMainScreenStartDestinationUseCase, "updateMainScreenStartDestinationUseCase");
        this.getSubscriptionsUseCase = getSubscriptionsUseCase;
        this.buySubscriptionUseCase = buySubscriptionUseCase;
        this.analyticsAdapter = analyticsAdapter;
        this.updateMainScreenStartDestinationUseCase = updateMainScreenStartDestinationUseCase;
    }

    public final void logClose() {
        SubscriptionAnalyticsAdapter adapter = this.analyticsAdapter;
        String screenId = getScreenId();
        Placement placement = getPlacement();
        adapter.getClass();
        Intrinsics.checkNotNullParameter(screenId, "screenId");
        Intrinsics.checkNotNullParameter(placement, "placement");
        // The event is sent with no extra parameters. setLoading(false) runs after it, so a
        // subclass's loading state is cleared on every close.
        adapter.logEvent(screenId, placement, "subscription_close", null);
        setLoading(false);
    }

    @Override // com.cyridex.lib_base.presentation.BaseViewModel
    public final void onBackPressed() {
        Placement placement = getPlacement();
        // Only the placement with ordinal 1 logs a close on back press; any other placement does
        // nothing here. Reordering the Placement enum changes which placement this applies to.
        if (placement.ordinal() == 1) {
            logClose();
        }
    }

    @Override // com.cyridex.lib_base.presentation.BaseViewModel
    public final void onViewReady() {
        SubscriptionAnalyticsAdapter adapter = this.analyticsAdapter;
        String screenId = getScreenId();
        Placement placement = getPlacement();
        adapter.getClass();
        Intrinsics.checkNotNullParameter(screenId, "screenId");
        Intrinsics.checkNotNullParameter(placement, "placement");
        // Runs on every onViewReady call, so repeated calls log repeated show events.
        adapter.logEvent(screenId, placement, "subscription_show", null);
    }

    public abstract boolean onSubscriptionsLoaded(List<Subscription> list);

    public abstract void setLoading(boolean loading);

    public abstract Placement getPlacement();

    public abstract String getScreenId();
}
