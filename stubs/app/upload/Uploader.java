// Stand-in for DataTransport's Uploader (not served): the context, event store, work scheduler,
// synchronization guard, clock and health metrics its upload tasks reach. a(context, attempt) uploads the
// context's next batch; no transport backend is served, so the batch is recorded as sent.
package app.upload;

import android.content.Context;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

public class Uploader {
    /** DataTransport's WorkScheduler: a(context, attempt) schedules the next upload attempt. */
    public interface WorkScheduler {
        void a(m4.s_2 transportContext, int attemptNumber);
    }

    /** DataTransport's Clock: a() is the time in milliseconds. */
    public interface Clock {
        long a();
    }

    /** DataTransport's ClientHealthMetricsStore: c records dropped events. */
    public interface ClientHealthMetricsStore {
        void c(long count, LogEventDropped.Reason reason, String logSource);
    }

    public final Context a;
    public final t4.d_2 c;
    public final WorkScheduler d;
    public final u4.a_2 f;
    public final Clock g;
    public final ClientHealthMetricsStore i;

    public Uploader(Context context, t4.d_2 eventStore, WorkScheduler scheduler, u4.a_2 guard, Clock clock,
            ClientHealthMetricsStore metrics) {
        this.a = context;
        this.c = eventStore;
        this.d = scheduler;
        this.f = guard;
        this.g = clock;
        this.i = metrics;
    }

    public void a(m4.s_2 transportContext, int attemptNumber) {
        f.g(() -> {
            c.h(c.y(transportContext));
            return null;
        });
    }
}
