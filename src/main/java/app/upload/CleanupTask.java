/*
 * Serves as two kinds of callback. As a u4 a_3, d() passes the event Iterable to uploader.c.h and
 * ignores kind. As a Play services Continuation, then() branches on kind: 1 may chain a follow-up
 * task, and any other value removes a key from a store.
 */
package app.upload;

import android.content.Context;
import android.content.Intent;

import androidx.window.layout.o_2;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import n8.k_2;
import n8.v_2;

public final class CleanupTask implements u4.a_2.a_3, Continuation {
    public final int kind;

    public final Object owner;

    public final Object data;

    public CleanupTask(int kind, Object owner, Object data) {
        this.kind = kind;
        this.owner = owner;
        this.data = data;
    }

    @Override
    public final Object d() {
        Uploader uploader = (Uploader) this.owner;
        Iterable events = (Iterable) this.data;
        uploader.c.h(events);
        return null;
    }

    @Override
    public final Object then(Task task) {
        switch (this.kind) {
            case 1: {
                Context context = (Context) this.owner;
                Intent intent = (Intent) this.data;
                // getResult fails on an unsuccessful task. A result of 402 replaces the task with
                // k_2.a's task plus a continueWith step. Any other result, for example 0, returns
                // the incoming task unchanged.
                return ((Integer) task.getResult()).intValue() == 402
                        ? k_2.a(context, intent).continueWith(new o_2(1), new f7.b_2(9))
                        : task;
            }
            default: {
                v_2 store = (v_2) this.owner;
                String key = (String) this.data;
                // The key is removed while holding the store's monitor. The same task is returned,
                // so later continuations see the original result.
                synchronized (store) {
                    store.b.remove(key);
                    return task;
                }
            }
        }
    }
}
