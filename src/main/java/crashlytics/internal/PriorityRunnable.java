package crashlytics.internal;

/** Runnable that runs its work at background thread priority. */
public abstract class PriorityRunnable implements Runnable {
    @Override
    public final void run() {
        android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
        execute();
    }

    public abstract void execute();
}
