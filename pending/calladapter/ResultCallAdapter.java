package calladapter;

import id.l;

import java.lang.reflect.Type;

import kotlin.Result;

/**
 * Chosen when the wrapped type is Result; the type held here is the success body type.
 */
public final class ResultCallAdapter<T> extends ResponseCallAdapter<T, id.b_2<Result<? extends T>>> {
    public ResultCallAdapter(Type responseType) {
        super(responseType);
    }

    @Override
    public final Object a(l call) {
        return new h3.c<>(call);
    }
}
