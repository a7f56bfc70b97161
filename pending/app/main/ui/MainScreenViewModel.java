package app.main.ui;

import analytics.prompt.PromptAnalytics;
import app.prompts.callbacks.VoidAction;
import com.cyridex.lib_base.presentation.BaseViewModel;
import p9.f_2;

/**
 * View model for the main screen. Building it runs the reached use case, so the use case fires
 * once per instance created.
 */
public final class MainScreenViewModel extends BaseViewModel {
    public final PromptAnalytics analyticsAdapter;

    public MainScreenViewModel(PromptAnalytics analyticsAdapter,
                               VoidAction saveMainScreenReachedUseCase) {
        f_2.f(analyticsAdapter, "analyticsAdapter");
        f_2.f(saveMainScreenReachedUseCase, "saveMainScreenReachedUseCase");
        this.analyticsAdapter = analyticsAdapter;
        // Runs inside the constructor, so creating the view model alone triggers it, before any
        // state is read.
        saveMainScreenReachedUseCase.invoke();
    }

    @Override
    public final ViewState getInitialState() {
        return new InitialState();
    }

    public static final class InitialState implements ViewState {
    }

    /**
     * Each event is a stateless singleton: use INSTANCE rather than creating new objects.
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
