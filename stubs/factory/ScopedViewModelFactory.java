// Stand-in for a Koin view model factory over a scope and a ViewModelArgs request: hands on to Koin's
// DefaultViewModelFactory, which gets the view model from the scope.
package factory;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import org.koin.androidx.viewmodel.ViewModelParameter;
import org.koin.androidx.viewmodel.factory.DefaultViewModelFactory;
import org.koin.core.scope.Scope;

import viewmodel.ViewModelArgs;

public final class ScopedViewModelFactory implements ViewModelProvider.Factory {
    private final ViewModelProvider.Factory factory;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public ScopedViewModelFactory(Scope scope, ViewModelArgs args) {
        this.factory = new DefaultViewModelFactory(scope, new ViewModelParameter(args.klass, null, null, null, args.owner, null));
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return factory.create(modelClass);
    }
}
