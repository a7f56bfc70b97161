/*
 * Adapts a Kotlin no-argument function that returns Boolean into a FallbackListener. Equality and
 * hash code delegate to the wrapped function, so two adapters around the same function compare
 * equal.
 */
package app.navigation;

import kotlin.Function;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class FallbackListenerAdapter implements AppBarConfiguration.FallbackListener, FunctionAdapter {
    public final Function0 function;

    public FallbackListenerAdapter(Function0 function) {
        this.function = function;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final boolean onFallback() {
        // The function's result is cast to Boolean, so a non-Boolean result throws
        // ClassCastException.
        return ((Boolean) this.function.invoke()).booleanValue();
    }

    @Override
    public final boolean equals(Object object) {
        if ((object instanceof AppBarConfiguration.FallbackListener) && (object instanceof FunctionAdapter)) {
            return Intrinsics.areEqual(this.function, ((FunctionAdapter) object).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
