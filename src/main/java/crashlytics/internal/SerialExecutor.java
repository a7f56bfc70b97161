package crashlytics.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/**
 * Executor that serializes tasks to the given underlying executor.
 */
public final class SerialExecutor {

    public final Executor executor;

    public Task<Void> lastTask = Tasks.forResult(null);

    // for synchronizing the `submit` method below.
    public final Object lock = new Object();

    // for tracking threads owned by this executor.
    public final ThreadLocal<Boolean> isExecutorThread = new ThreadLocal<>();

    public SerialExecutor(Executor executor) {
        this.executor = executor;
        // Only the thread that runs this gets TRUE. Any other executor thread reads null.
        executor.execute(new Runnable() {
            @Override
            public final void run() {
                isExecutorThread.set(Boolean.TRUE);
            }
        });
    }

    /**
     * Schedule a task for execution.
     */
    public final <T> Task<T> submit(Callable<T> callable) {
        // The lock makes reading and replacing lastTask one step, so each callable is chained
        // after the one submitted before it.
        synchronized (lock) {
            Task result = lastTask.continueWith(executor, new CallableContinuation(callable));
            // The next submit chains onto this derived task, not onto result.
            lastTask = result.continueWith(executor, new aa.g_2());
            return result;
        }
    }
}
