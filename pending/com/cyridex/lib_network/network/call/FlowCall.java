package com.cyridex.lib_network.network.call;

import adapter.CallDelegate;

import zb.a_2;
import zb.f_2;

public final class FlowCall<T> extends CallDelegate {
    public final id.b_2<a_2<T>> delegate;

    public FlowCall(id.b_2<a_2<T>> delegate) {
        super(delegate);
        this.delegate = delegate;
    }

    @Override // adapter.CallDelegate
    public final Object wrapError(Throwable th) {
        FlowCall$wrapError$1 block = new FlowCall$wrapError$1(th, null);
        return new f_2(block);
    }

    @Override // adapter.CallDelegate
    public final Object wrapResponse(Object obj) {
        return (a_2) obj;
    }

    @Override // id.b_2
    public final FlowCall<T> clone() {
        id.b_2<a_2<T>> clone = this.delegate.clone();
        p9.f_2.e(clone, "delegate.clone()");
        return new FlowCall<>(clone);
    }
}
