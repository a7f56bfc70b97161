/*
 * Combines two callbacks that read owner and data differently. d() either returns the event
 * store's D result for a transport context (kind 0) or reports dropped-event counts (other kinds).
 * then() casts owner and data as a remote-config handler and a fetch time, and records the task's
 * outcome in that handler's metadata.
 */
package app.upload;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigFetchThrottledException;

import java.util.Date;
import java.util.Map;
import java.util.Set;

import m4.s_2;

/**
 * kind only selects the branch in d(). then() ignores it.
 */
public final class DispatchTask implements u4.a_2.a_3, Continuation {
    public final int kind;

    public final Object owner;

    public final Object data;

    public DispatchTask(int kind, Object owner, Object data) {
        this.kind = kind;
        this.owner = owner;
        this.data = data;
    }

    @Override
    public final Object d() {
        switch (this.kind) {
            case 0: {
                Uploader uploader = (Uploader) this.owner;
                s_2 transportContext = (s_2) this.data;
                return uploader.c.D(transportContext);
            }
            default: {
                Uploader uploader = (Uploader) this.owner;
                Map counts = (Map) this.data;
                // Each entry needs a String key and an Integer value; other types fail the casts.
                // i.c is called once per entry with reason INVALID_PAYLOD, so an empty map reports
                // nothing.
                for (Map.Entry entry : (Set<Map.Entry>) counts.entrySet()) {
                    uploader.i.c(((Integer) entry.getValue()).intValue(), LogEventDropped.Reason.INVALID_PAYLOD,
                            (String) entry.getKey());
                }
                return null;
            }
        }
    }

    @Override
    public final Object then(Task task) {
        com.google.firebase.remoteconfig.internal.a_2 handler = (com.google.firebase.remoteconfig.internal.a_2) this.owner;
        Date fetchTime = (Date) this.data;
        // On success, status -1 and the fetch time in milliseconds are written in one edit, under
        // metadata.b's lock.
        if (task.isSuccessful()) {
            com.google.firebase.remoteconfig.internal.b_2 metadata = handler.g;
            synchronized (metadata.b) {
                metadata.a.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", fetchTime.getTime()).apply();
            }
        } else {
            Exception e = task.getException();
            // A failed task without an exception leaves the stored status unchanged.
            if (e != null) {
                boolean throttled = e instanceof FirebaseRemoteConfigFetchThrottledException;
                com.google.firebase.remoteconfig.internal.b_2 metadata = handler.g;
                // A throttled fetch stores status 2, and any other exception stores 1. Neither
                // updates the fetch time.
                if (throttled) {
                    synchronized (metadata.b) {
                        metadata.a.edit().putInt("last_fetch_status", 2).apply();
                    }
                } else {
                    synchronized (metadata.b) {
                        metadata.a.edit().putInt("last_fetch_status", 1).apply();
                    }
                }
            }
        }
        // The input task is returned as is, so the continuation adds bookkeeping without changing
        // the result.
        return task;
    }
}
