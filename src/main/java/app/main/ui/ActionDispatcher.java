/*
 * Lets one object answer whichever callback its owner registers it for, with the constructor
 * arguments choosing the behaviour. apply groups cursor rows into sets inside a map the caller
 * supplies. b stores a provider's value in a component. d calls initializer.c.a once for each
 * element of initializer.b.A(). onMenuItemClick forwards the settings item to the start screen's
 * view model. then either reports whether a task's report was enqueued and deletes its file, or
 * turns a response Bundle into a token string, throwing IOException for error responses.
 */
package app.main.ui;

import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.cyridex.feature_main_screen.presentation.StartFragment;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.openchat.gpt3ai.R;

import java.io.File;
import java.io.IOException;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

/**
 * One class serves several callback interfaces. target is cast to whatever the called method
 * expects, so each instance works only for the callback matching its target. kind matters only
 * inside then().
 */
public final class ActionDispatcher implements Toolbar.OnMenuItemClickListener, u4.a_2.a_3, t4.r_2.a_2, j0.d_2, h8.a_2.a_3, Continuation {
    /**
     * The value 6 picks the report-enqueue branch of then(); every other value picks the
     * Bundle-to-token branch.
     */
    public final int kind;
    public final Object target;

    public ActionDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Reads rows from the cursor's current position to its end. Column 0 is the long key, and
     * columns 1 and 2 become one t4.r_2.b_2 added to that key's set. The results live only in the
     * target map; null is returned and the cursor is left open. Example: rows (5,a,b), (5,c,d) and
     * (9,e,f) leave key 5 with two entries and key 9 with one.
     */
    @Override // t4.r_2.a_2
    public final Object apply(Object cursor) {
        Map map = (Map) this.target;
        Cursor rows = (Cursor) cursor;
        j4.b_2 sharedValue = t4.r_2.w;
        while (rows.moveToNext()) {
            long key = rows.getLong(0);
            Set set = (Set) map.get(Long.valueOf(key));
            // The set is created on a key's first row and reused for later rows with the same key.
            if (set == null) {
                set = new HashSet();
                map.put(Long.valueOf(key), set);
            }
            set.add(new t4.r_2.b_2(rows.getString(1), rows.getString(2)));
        }
        return null;
    }

    /**
     * Logs at debug level only when the FirebaseCrashlytics tag allows it, then stores
     * provider.get() into component.b.
     */
    @Override
    public final void b(h8.b_2 provider) {
        l7.c component = (l7.c) this.target;
        // Calling getClass() on a null target throws NullPointerException before anything is
        // logged.
        component.getClass();
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
        }
        component.b.set((l7.a_2) provider.get());
    }

    /**
     * Elements are passed in the order A() returns them, each with the value 1; the result is
     * always null.
     */
    @Override
    public final Object d() {
        s4.l initializer = (s4.l) this.target;
        for (m4.s_2 transportContext : initializer.b.A()) {
            initializer.c.a(transportContext, 1);
        }
        return null;
    }

    /**
     * Each branch either returns a value or throws; no exception is swallowed.
     */
    @Override
    public final Object then(Task task) {
        try {
            boolean enqueued;
            switch (this.kind) {
                case 6:
                    o7.h0_2 sender = (o7.h0_2) this.target;
                    sender.getClass();
                    // A failed task does not throw: its exception is logged as a warning and the
                    // result is false.
                    if (task.isSuccessful()) {
                        o7.y_2 report = (o7.y_2) task.getResult();
                        j5.a_2 logger = j5.a_2.h0;
                        logger.t(new StringBuilder("Crashlytics report successfully enqueued to DataTransport: ").append(report.c()).toString());
                        File file = report.b();
                        // A failed delete is only logged; the result stays true because the report
                        // was already enqueued.
                        if (file.delete()) {
                            logger.t(new StringBuilder("Deleted report file: ").append(file.getPath()).toString());
                        } else {
                            logger.Y(new StringBuilder("Crashlytics could not delete report file: ").append(file.getPath()).toString(), null);
                        }
                        enqueued = true;
                    } else {
                        Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.getException());
                        enqueued = false;
                    }
                    return Boolean.valueOf(enqueued);
                default:
                    n8.n_2 rpc = (n8.n_2) this.target;
                    rpc.getClass();
                    // When the task's failure is an IOException, getResult(IOException.class)
                    // rethrows it directly.
                    Bundle bundle = (Bundle) task.getResult(IOException.class);
                    // Keys are checked in the order registration_id, unregistered, error.
                    // Examples: registration_id=X returns X; a bundle with only unregistered=Y
                    // returns Y; error=RST throws INSTANCE_ID_RESET; error=FOO throws
                    // IOException("FOO"); none of the three keys logs the bundle and throws
                    // SERVICE_NOT_AVAILABLE.
                    if (bundle != null) {
                        String token = bundle.getString("registration_id");
                        if (token == null) {
                            token = bundle.getString("unregistered");
                            if (token == null) {
                                String error = bundle.getString("error");
                                if (!"RST".equals(error)) {
                                    if (error == null) {
                                        Log.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
                                        throw new IOException("SERVICE_NOT_AVAILABLE");
                                    }
                                    throw new IOException(error);
                                }
                                throw new IOException("INSTANCE_ID_RESET");
                            }
                        }
                        return token;
                    } else {
                        // A null result bundle is handled the same way as a response with no known
                        // key.
                        throw new IOException("SERVICE_NOT_AVAILABLE");
                    }
            }
        } catch (Throwable thrown) {
            // IOExceptions thrown above leave then() unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Only the settings item sends CloseEvent. Every item, matched or not, is reported as handled
     * by returning true.
     */
    @Override // androidx.appcompat.widget.Toolbar.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem menuItem) {
        StartFragment startFragment = (StartFragment) this.target;
        Intrinsics.checkNotNullParameter(startFragment, "this$0");
        if (menuItem.getItemId() == R.id.settings) {
            MainScreenViewModel mainScreenViewModel = startFragment.getViewModel();
            mainScreenViewModel.getClass();
            mainScreenViewModel.sendAction(MainScreenViewModel.ScreenEvent.CloseEvent.INSTANCE);
        }
        return true;
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so this cast never fails and the original Throwable is thrown unchanged.
        // The RuntimeException return type only lets callers write throw sneakyThrow(...), so the
        // compiler sees the branch end.
        throw (T) thrown;
    }
}
