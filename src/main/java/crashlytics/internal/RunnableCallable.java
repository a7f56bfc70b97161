package crashlytics.internal;

import java.util.concurrent.Callable;

/*
 * Wraps a Runnable as a Callable that returns null.
 */
public final class RunnableCallable implements Callable {
    public final Runnable runnable;

    /**
     * The BackgroundTask is stored as a Runnable, so it must implement Runnable.
     */
    public RunnableCallable(BackgroundTask task) {
        this.runnable = task;
    }

    @Override
    public final Object call() {
        // Exceptions from run pass out of call. On success the result is always null.
        runnable.run();
        return null;
    }
}
