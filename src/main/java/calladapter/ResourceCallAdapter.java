package calladapter;

import com.cyridex.lib_network.network.call.FlowCall;

import retrofit2.Call;

import java.lang.reflect.Type;

/**
 * Adapts a call into a FlowCall for the wrapped response type given at construction.
 */
public final class ResourceCallAdapter<T> extends ResponseCallAdapter<kotlinx.coroutines.flow.Flow<? extends T>,
                                                 Call<kotlinx.coroutines.flow.Flow<? extends T>>> {
    public ResourceCallAdapter(Type type) {
        super(type);
    }

    @Override
    public final Call adapt(Call call) {
        return new FlowCall<>(call);
    }
}
