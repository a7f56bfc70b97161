package viewmodel.factory;

import androidx.lifecycle.j0_2;

import o9.l;

public final class ViewModelInitializer<T extends j0_2> {
    public final l<CreationExtras, T> initializer;
    public final Class<T> viewModelClass;

    public ViewModelInitializer(Class<T> cls, l<? super CreationExtras, ? extends T> function) {
        this.viewModelClass = cls;
        // This generic cast is erased, so nothing is checked at runtime here.
        this.initializer = (l<CreationExtras, T>) function;
    }
}
