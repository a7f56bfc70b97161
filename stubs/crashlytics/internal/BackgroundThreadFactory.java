// Stand-in for Crashlytics' named thread factory (ExecutorUtils, not served): each thread is named
// name + the next count and runs its task at background priority.
package crashlytics.internal;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class BackgroundThreadFactory implements ThreadFactory {
    private final String name;
    private final AtomicLong count;

    public BackgroundThreadFactory(String name, AtomicLong count) {
        this.name = name;
        this.count = count;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = Executors.defaultThreadFactory().newThread(new PriorityRunnableWrapper(runnable));
        thread.setName(name + count.getAndIncrement());
        return thread;
    }
}
