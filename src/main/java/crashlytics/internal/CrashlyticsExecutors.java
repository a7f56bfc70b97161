package crashlytics.internal;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

public final class CrashlyticsExecutors {

    /**
     * Create an executor service for background operations that runs our tasks in order, one at a
     * time.
     */
    public static ExecutorService createBackgroundExecutor(String name) {
        // The counter is handed to the thread factory, which gets a fresh one on each call.
        AtomicLong counter = new AtomicLong(1);
        ThreadFactory namedFactory = new BackgroundThreadFactory(name, counter);

        // One thread and an unbounded queue run tasks strictly in submission order. Tasks rejected
        // after shutdown are dropped silently by DiscardPolicy.
        ThreadPoolExecutor threadExecutor =
                new ThreadPoolExecutor(
                        1 /* Core thread pool size */,
                        1 /* Max thread pool size */,
                        0L /* Keep alive time. Only used for temporary threads */,
                        TimeUnit.MILLISECONDS,
                        new LinkedBlockingQueue<Runnable>(),
                        namedFactory,
                        new ThreadPoolExecutor.DiscardPolicy());

        // The wrapper stops callers from casting back and resizing the pool, which would break the
        // one-at-a-time order.
        ExecutorService finalExecutor = Executors.unconfigurableExecutorService(threadExecutor);

        // Every call registers another shutdown hook.
        Runtime.getRuntime()
                .addShutdownHook(
                        new Thread(
                                new ExecutorShutdownHook(name, finalExecutor, TimeUnit.SECONDS),
                                "Crashlytics Shutdown Hook for " + name));
        return finalExecutor;
    }
}
