package calladapter;

import com.cyridex.lib_network.network.call.ApiCall;

import id.l;

import java.lang.reflect.Type;

/**
 * Adapts a call into an ApiCall for the wrapped response type given at construction.
 */
public final class ResourceCallAdapter<T> extends ResponseCallAdapter<zb.a_2<? extends T>,
                                                 id.b_2<zb.a_2<? extends T>>> {
    public ResourceCallAdapter(Type type) {
        super(type);
    }

    @Override
    public final Object a(l call) {
        return new ApiCall<>(call);
    }
}
