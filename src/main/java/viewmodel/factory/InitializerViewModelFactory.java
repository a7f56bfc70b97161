/*
 * Creates view models by looking up the requested class in a fixed array of initializers and
 * running each matching initializer's function with the creation extras.
 */
package viewmodel.factory;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.m0_2;

import kotlin.jvm.internal.Intrinsics;

public final class InitializerViewModelFactory implements m0_2.b_2 {
    public final ViewModelInitializer<?>[] initializers;

    public InitializerViewModelFactory(ViewModelInitializer<?>... initializers) {
        Intrinsics.checkNotNullParameter(initializers, "initializers");
        this.initializers = initializers;
    }

    // The last initializer registered for the requested class wins.
    @Override
    public final ViewModel b(Class cls, MutableCreationExtras extras) {
        ViewModel candidate;
        ViewModelInitializer[] initializerArray = this.initializers;
        int length = initializerArray.length;
        ViewModel result = null;
        int i = 0;
        // The whole array is scanned, and every matching initializer is invoked, so the side
        // effects of each match happen even when a later match replaces its result.
        while (i < length) {
            ViewModelInitializer viewModelInitializer = initializerArray[i];
            i++;
            // Classes are compared for exact equality, so an initializer registered for a
            // superclass does not match a subclass request.
            if (Intrinsics.areEqual(viewModelInitializer.viewModelClass, cls)) {
                Object created = viewModelInitializer.initializer.invoke(extras);
                if (created instanceof ViewModel) {
                    candidate = (ViewModel) created;
                } else {
                    candidate = null;
                }
                // A match whose result is not a ViewModel resets result to null, even after an earlier
                // match succeeded.
                result = candidate;
            }
        }
        if (result != null) {
            return result;
        }
        // Reached when nothing matches, and also when the last match returned something other than
        // a ViewModel, including null.
        throw new IllegalArgumentException(new StringBuilder("No initializer set for given class ").append(cls.getName()).toString());
    }
}
