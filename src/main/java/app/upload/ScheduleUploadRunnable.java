/*
 * Runs one upload attempt. The guard first runs i3.a_2 over the event store, then connectivity is
 * checked. When offline, a RetryUploadTask is queued through the guard. When online, uploader.a
 * runs directly. A SynchronizationException sends the context to uploader.d with the next attempt
 * number.
 */
package app.upload;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.datatransport.runtime.synchronization.SynchronizationException;

import java.util.Objects;

import m4.s_2;
import t4.d_2;
import u4.a_2;

public final class ScheduleUploadRunnable implements Runnable {
    public final Uploader uploader;
    public final s_2 transportContext;
    public final int attemptNumber;
    public final Runnable callback;

    public ScheduleUploadRunnable(Uploader uploader, m4.j_2 transportContext, int attemptNumber, Runnable callback) {
        this.uploader = uploader;
        this.transportContext = transportContext;
        this.attemptNumber = attemptNumber;
        this.callback = callback;
    }

    @Override
    public final void run() {
        try {
            a_2 guard = uploader.f;
            d_2 eventStore = uploader.c;
            // A null store throws NullPointerException before the guard runs. The catch below does
            // not take it, but the finally block still runs.
            Objects.requireNonNull(eventStore);
            guard.g(new i3.a_2(eventStore));
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) uploader.a.getSystemService(Context.CONNECTIVITY_SERVICE))
                    .getActiveNetworkInfo();
            // Missing network info counts the same as a disconnected network.
            if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
                uploader.f.g(new RetryUploadTask(uploader, transportContext, attemptNumber));
            } else {
                uploader.a(transportContext, attemptNumber);
            }
        } catch (SynchronizationException e) {
            // Any SynchronizationException from the try block ends here, including one from the
            // first guard call, which skips the connectivity check.
            uploader.d.a(transportContext, attemptNumber + 1);
        } finally {
            // The callback runs in every case: on success, after the caught exception, and before
            // any other throwable propagates.
            callback.run();
        }
    }
}
