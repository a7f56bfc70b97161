/*
 * Adapts a plain Runnable to PriorityRunnable, so running it first drops the thread to background
 * priority.
 */
package crashlytics.internal;

public final class PriorityRunnableWrapper extends PriorityRunnable {
    public final Runnable runnable;

    public PriorityRunnableWrapper(final Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public final void execute() {
        runnable.run();
    }
}
