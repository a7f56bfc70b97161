// Stand-in for a Koin view model request (Koin's ViewModelParameter has another shape): the view model's
// class, the owner of its store and the extras it is made with.
package viewmodel;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.reflect.KClass;

public final class ViewModelArgs {
    public final KClass<?> klass;
    public final ViewModelStoreOwner owner;
    public final Object extras;

    public ViewModelArgs(KClass<?> klass, ViewModelStoreOwner owner, Object extras) {
        this.klass = klass;
        this.owner = owner;
        this.extras = extras;
    }
}
