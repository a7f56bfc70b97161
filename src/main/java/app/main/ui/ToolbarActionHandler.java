/*
 * One class serves three callback interfaces, and each one reads target as a different type chosen
 * by kind. onMenuItemClick reacts to the settings item on the favorites or search screen by
 * tracking an analytics event and sending an Idle action to that screen's view model. then()
 * either forwards a finished Task into a TaskCompletionSource or, after a successful task, clears
 * the cached task and the stored file and passes the result's experiments on. d() calls d() on the
 * target's i field.
 */
package app.main.ui;

import android.util.Log;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.cyridex.feature_main_screen.presentation.FavoritesFragment;
import com.cyridex.feature_main_screen.presentation.FavoritesViewModel;
import com.cyridex.feature_main_screen.presentation.SearchFragment;
import com.cyridex.feature_main_screen.presentation.SearchViewModel;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.abt.AbtException;
import com.openchat.gpt3ai.R;

import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import kotlin.jvm.internal.Intrinsics;

/**
 * In then(), kind 3 forwards a task to a TaskCompletionSource, and any other kind handles
 * remote-config activation. In onMenuItemClick, kind 0 means FavoritesFragment and any other kind
 * means SearchFragment. d() ignores kind.
 */
public final class ToolbarActionHandler implements u4.a_2.a_3, Toolbar.OnMenuItemClickListener, Continuation {
    /**
     * A kind that does not match target shows up only as a ClassCastException when a callback
     * first runs.
     */
    public final int kind;
    public final Object target;

    public ToolbarActionHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object d() {
        ((s4.j_2) this.target).i.d();
        return null;
    }

    @Override
    public final Object then(Task task) {
        switch (this.kind) {
            case 3:
                TaskCompletionSource completion = (TaskCompletionSource) this.target;
                // When task.isSuccessful() is false, getException() must return non-null, or
                // requireNonNull throws instead of forwarding.
                if (task.isSuccessful()) {
                    // On success the result, null included, is passed through unchanged.
                    completion.setResult(task.getResult());
                    return null;
                }
                Exception exception = task.getException();
                Objects.requireNonNull(exception);
                completion.setException(exception);
                return null;
            default:
                q8.b_2 remoteConfig = (q8.b_2) this.target;
                // This throws NullPointerException only for a handler built with a null target.
                Objects.requireNonNull(remoteConfig);
                if (!task.isSuccessful()) {
                    // A failed task returns false and skips all of the clearing steps below.
                    return false;
                }
                r8.d_2 cache = remoteConfig.c;
                synchronized (cache) {
                    // The write to c happens under the lock on cache, so it is ordered with other
                    // code that synchronizes on the same object.
                    cache.c = Tasks.forResult(null);
                }
                r8.j_2 storage = cache.b;
                synchronized (storage) {
                    // The file is deleted before the result is checked, so a null result still
                    // leaves it removed.
                    storage.a.deleteFile(storage.b);
                }
                if (task.getResult() == null) {
                    Log.e("FirebaseRemoteConfig", "Activated configs written to disk are null.");
                    // A null result still reports true; only an unsuccessful task gives false.
                    return true;
                }
                JSONArray experiments = ((r8.e_2) task.getResult()).d;
                if (remoteConfig.a == null) {
                    // When a is null the experiments are not passed on, and the call still returns
                    // true.
                    return true;
                }
                try {
                    // Errors from this call are logged, JSONException at error level and
                    // AbtException at warning level, and both still return true.
                    remoteConfig.a.b(q8.b_2.b(experiments));
                    return true;
                } catch (JSONException e) {
                    Log.e("FirebaseRemoteConfig", "Could not parse ABT experiments from the JSON response.", e);
                    return true;
                } catch (AbtException e) {
                    Log.w("FirebaseRemoteConfig", "Could not update ABT experiments.", e);
                    return true;
                }
        }
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        switch (this.kind) {
            case 0:
                FavoritesFragment favoritesFragment = (FavoritesFragment) this.target;
                Intrinsics.checkNotNullParameter(favoritesFragment, "this$0");
                // Every menu item returns true, so all clicks count as handled, but only the
                // settings item has an effect.
                if (menuItem.getItemId() == R.id.settings) {
                    FavoritesViewModel favoritesViewModel = favoritesFragment.getViewModel();
                    favoritesViewModel.analyticsAdapter.track("settings_click");
                    favoritesViewModel.sendAction(FavoritesViewModel.FavoritesAction.Idle.INSTANCE);
                    return true;
                }
                return true;
            default:
                SearchFragment searchFragment = (SearchFragment) this.target;
                Intrinsics.checkNotNullParameter(searchFragment, "this$0");
                // Same handling as the favorites branch, applied to the search screen's view
                // model.
                if (menuItem.getItemId() == R.id.settings) {
                    SearchViewModel searchViewModel = searchFragment.getViewModel();
                    searchViewModel.analyticsAdapter.track("settings_click");
                    searchViewModel.sendAction(SearchViewModel.SearchAction.Idle.INSTANCE);
                    return true;
                }
                return true;
        }
    }
}
