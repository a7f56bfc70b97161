/*
 * Wraps a factory so that the first get() call creates the instance and every later call returns
 * the same cached object, using double-checked locking on this provider. Once a value is stored,
 * the factory reference is set to null so the factory can be released.
 */
package app.di;

import app.main.ui.MultiTypeDelegate;

import javax.inject.Provider;

public final class ScopedProvider<T> implements Provider<T> {

    public static final Object UNINITIALIZED = new Object();
    public volatile Object value = UNINITIALIZED;
    public volatile Provider<T> provider;

    public ScopedProvider(MultiTypeDelegate factory) {
        this.provider = factory;
    }

    public static void checkRecursiveResult(Object currentInstance, Object newInstance) {
        if (currentInstance == UNINITIALIZED || currentInstance == newInstance) {
            return;
        }
        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + currentInstance + " & " + newInstance + ". This is likely due to a circular dependency.");
    }

    @Override // javax.inject.Provider
    public final T get() {
        Object result = this.value;
        Object uninitialized = UNINITIALIZED;
        if (result == uninitialized) {
            synchronized (this) {
                result = this.value;
                if (result == uninitialized) {
                    result = this.provider.get();
                    // The lock is reentrant, so a factory that calls back into this provider on
                    // the same thread may already have set value; if that nested call produced a
                    // different object, this throws.
                    checkRecursiveResult(this.value, result);
                    this.value = result;
                    this.provider = null;
                }
            }
        }
        return (T) result;
    }
}
