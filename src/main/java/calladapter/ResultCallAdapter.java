/*
 * Wraps each Call in a ResultCall; the stored response type is the success body type that
 * CallAdapterFactory extracts.
 */
package calladapter;

import retrofit2.Call;

import java.lang.reflect.Type;

import kotlin.Result;

public final class ResultCallAdapter<T> extends ResponseCallAdapter<T, Call<Result<? extends T>>> {
    public ResultCallAdapter(Type responseType) {
        super(responseType);
    }

    @Override
    public final Call adapt(Call call) {
        return new com.cyridex.lib_network.network.call.ResultCall<>(call);
    }
}
