// Stand-in for Crashlytics' delayed shutdown hook (ExecutorUtils, not served): shuts the executor down,
// waits up to 2 time units for its tasks, then stops what is left.
package crashlytics.internal;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public final class ExecutorShutdownHook implements Runnable {
    private final String name;
    private final ExecutorService executor;
    private final TimeUnit timeUnit;

    public ExecutorShutdownHook(String name, ExecutorService executor, TimeUnit timeUnit) {
        this.name = name;
        this.executor = executor;
        this.timeUnit = timeUnit;
    }

    @Override
    public void run() {
        // Unlike Crashlytics, which logs each step under name, this stub logs nothing.
        executor.shutdown();
        try {
            if (!executor.awaitTermination(2, timeUnit)) {
                executor.shutdownNow();
            }
        } catch (InterruptedException e) {
            executor.shutdownNow();
        }
    }
}
