/*
 * Backs the main screen: construction runs the injected use case once, the initial state is an
 * empty InitialState, and three click handlers each push a ScreenEvent through
 * BaseViewModel.sendAction. Settings sends CloseEvent, prompts sends OpenEvent and chat sends
 * RetryEvent. The prompt and chat handlers first pass a fixed event name to the analytics adapter.
 */
package app.main.ui;

import analytics.prompt.PromptAnalytics;
import app.prompts.callbacks.VoidAction;
import com.cyridex.lib_base.presentation.BaseViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class MainScreenViewModel extends BaseViewModel {
    public final PromptAnalytics analyticsAdapter;

    public MainScreenViewModel(PromptAnalytics analyticsAdapter,
                               VoidAction saveMainScreenReachedUseCase) {
        Intrinsics.checkNotNullParameter(analyticsAdapter, "analyticsAdapter");
        Intrinsics.checkNotNullParameter(saveMainScreenReachedUseCase, "saveMainScreenReachedUseCase");
        this.analyticsAdapter = analyticsAdapter;
        // Invoked inside the constructor, so it runs once per view model instance, after the null
        // checks and before any handler can be called.
        saveMainScreenReachedUseCase.invoke();
    }

    @Override
    public final ViewState getInitialState() {
        return new InitialState();
    }

    public final void onSettingsClicked() {
        sendAction(ScreenEvent.CloseEvent.INSTANCE);
    }

    public final void onPromptsClicked() {
        analyticsAdapter.track("start_prompts_tap");
        sendAction(ScreenEvent.OpenEvent.INSTANCE);
    }

    public final void onChatClicked() {
        analyticsAdapter.track("start_chat_tap");
        sendAction(ScreenEvent.RetryEvent.INSTANCE);
    }

    public static final class InitialState implements ViewState {
    }

    /**
     * Each subclass carries no data and exposes a shared INSTANCE, which the handlers reuse
     * instead of allocating a new event per click.
     */
    public abstract static class ScreenEvent implements Action {
        public static final class OpenEvent extends ScreenEvent {
            public static final OpenEvent INSTANCE = new OpenEvent();
        }

        public static final class CloseEvent extends ScreenEvent {
            public static final CloseEvent INSTANCE = new CloseEvent();
        }

        public static final class RetryEvent extends ScreenEvent {
            public static final RetryEvent INSTANCE = new RetryEvent();
        }
    }
}
