/*
 * Shared base for the call adapters: it stores the type given at construction and returns it from
 * responseType, leaving adapt to subclasses.
 */
package calladapter;

import java.lang.reflect.Type;

import retrofit2.CallAdapter;

public abstract class ResponseCallAdapter<R, T> implements CallAdapter<R, T> {
    public final Type responseType;

    public ResponseCallAdapter(Type responseType) {
        this.responseType = responseType;
    }

    @Override
    public final Type responseType() {
        return responseType;
    }
}
