/*
 * Handles a view click according to kind. Kind 0 treats target as the start fragment: it records a
 * start_chat_tap analytics event, then sends RetryEvent to the fragment's view model. Any other
 * kind calls u() on the target cast to x6.n_2.
 */
package app.main.ui;

import android.view.View;

import com.cyridex.feature_main_screen.presentation.StartFragment;
import kotlin.jvm.internal.Intrinsics;

public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                StartFragment startFragment = (StartFragment) this.target;
                Intrinsics.checkNotNullParameter(startFragment, "this$0");
                MainScreenViewModel mainScreenViewModel = startFragment.getViewModel();
                // The tap is tracked before the event is sent, so it is recorded even if
                // sendAction throws.
                mainScreenViewModel.analyticsAdapter.track("start_chat_tap");
                mainScreenViewModel.sendAction(MainScreenViewModel.ScreenEvent.RetryEvent.INSTANCE);
                return;
            default:
                ((x6.n_2) this.target).u();
                return;
        }
    }
}
