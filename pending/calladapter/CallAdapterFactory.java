package calladapter;

import id.u;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import kotlin.Result;

import p9.f_2;

import retrofit2.b_2;

public final class CallAdapterFactory extends id.c.a_2 {
    @Override
    public final id.c<?, ?> a(Type returnType,
                              Annotation[] annotations,
                              u retrofit) {
        id.c<?, ?> resourceCallAdapter;

        f_2.f(returnType, "returnType");
        f_2.f(annotations, "annotations");
        f_2.f(retrofit, "retrofit");

        // Return types this factory does not handle get null instead of an adapter.
        if (!f_2.a(id.b_2.class, b_2.e(returnType))) {
            return null;
        }

        if (!(returnType instanceof ParameterizedType)) {
            return null;
        }

        // The wrapped type must itself be parameterized, because its argument supplies the success
        // body type.
        Type responseType = b_2.d(0, (ParameterizedType) returnType);
        if (!(responseType instanceof ParameterizedType)) {
            return null;
        }

        Type rawSuccessType = b_2.d(0, (ParameterizedType) responseType);
        Class rawResponseType = b_2.e(responseType);

        // Result wrappers adapt on the success body type, while the other wrapper keeps the full
        // wrapped type.
        if (f_2.a(rawResponseType, Result.class)) {
            f_2.e(rawSuccessType, "successBodyType");
            resourceCallAdapter = new ResultCallAdapter<>(rawSuccessType);
        } else if (f_2.a(rawResponseType, zb.a_2.class)) {
            resourceCallAdapter = new ResourceCallAdapter<>(responseType);
        } else {
            return null;
        }

        return resourceCallAdapter;
    }
}
