package viewmodel.factory;

import androidx.lifecycle.j0_2;
import androidx.lifecycle.m0_2;

import p9.f_2;

/**
 * Each entry pairs a class with its initializer, and b scans every entry on each call. The array
 * is stored as passed, so a caller's later changes to it show up here.
 */
public final class InitializerViewModelFactory implements m0_2.b_2 {
    public final ViewModelInitializer<?>[] initializers;

    public InitializerViewModelFactory(ViewModelInitializer<?>... initializers) {
        f_2.f(initializers, "initializers");
        this.initializers = initializers;
    }

    // The last initializer registered for the requested class wins.
    @Override
    public final j0_2 b(Class cls, MutableCreationExtras extras) {
        j0_2 candidate;
        ViewModelInitializer[] initializerArray = this.initializers;
        int length = initializerArray.length;
        j0_2 result = null;
        int i = 0;
        while (i < length) {
            ViewModelInitializer viewModelInitializer = initializerArray[i];
            i++;
            if (f_2.a(viewModelInitializer.viewModelClass, cls)) {
                // Every matching initializer is invoked, not only the last one, so earlier matches
                // still run.
                Object invoke = viewModelInitializer.initializer.invoke(extras);
                if (invoke instanceof j0_2) {
                    candidate = (j0_2) invoke;
                } else {
                    candidate = null;
                }
                // A match whose result is not a j0_2 resets result to null, even after an earlier
                // match succeeded.
                result = candidate;
            }
        }
        if (result != null) {
            return result;
        }
        // Reached when nothing matched or the last match gave null.
        throw new IllegalArgumentException(androidx.activity.f_2.g("No initializer set for given class ").append(cls.getName()).toString());
    }
}
