package calladapter;

import java.lang.reflect.Type;

/**
 * Shared base that only stores the response type and reports it back.
 */
public abstract class ResponseCallAdapter<R, T> implements id.c<R, T> {
    public final Type responseType;

    public ResponseCallAdapter(Type responseType) {
        this.responseType = responseType;
    }

    @Override
    public final Type b() {
        return responseType;
    }
}
