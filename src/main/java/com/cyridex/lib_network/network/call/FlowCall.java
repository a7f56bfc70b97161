/*
 * Wraps a Retrofit call whose body is a Flow, using CallDelegate hooks. Successful bodies are
 * returned as the Flow itself, and errors are passed to FlowCallErrorLambdaKt.wrapError.
 */
package com.cyridex.lib_network.network.call;

import adapter.CallDelegate;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;

import retrofit2.Call;

public final class FlowCall<T> extends CallDelegate {
    public final Call<Flow<T>> delegate;

    public FlowCall(Call<Flow<T>> delegate) {
        super(delegate);
        this.delegate = delegate;
    }

    @Override // adapter.CallDelegate
    public final Object wrapError(Throwable error) {
        return FlowCallErrorLambdaKt.wrapError(error);
    }

    @Override // adapter.CallDelegate
    public final Object wrapResponse(Object body) {
        // Only a cast: a body that is not a Flow throws ClassCastException, while null passes
        // through unchanged.
        return (Flow) body;
    }

    @Override // retrofit2.Call
    public final FlowCall<T> clone() {
        // The underlying call is cloned and wrapped again, so the copy gets its own call to
        // execute.
        Call<Flow<T>> clone = this.delegate.clone();
        Intrinsics.checkNotNullExpressionValue(clone, "delegate.clone()");
        return new FlowCall<>(clone);
    }
}
