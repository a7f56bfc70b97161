/*
 * Pairs a view model class with the function that builds it from creation extras.
 * InitializerViewModelFactory matches on the class and then calls the function.
 */
package viewmodel.factory;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.functions.Function1;

public final class ViewModelInitializer<T extends ViewModel> {
    public final Function1<CreationExtras, T> initializer;
    public final Class<T> viewModelClass;

    public ViewModelInitializer(Class<T> viewModelClass, Function1<? super CreationExtras, ? extends T> initializer) {
        this.viewModelClass = viewModelClass;
        this.initializer = (Function1<CreationExtras, T>) initializer;
    }
}
