/*
 * Lets Retrofit service methods return Call<Result<T>> or Call<Flow<...>>. get inspects the
 * declared return type and returns a matching adapter, or null so that Retrofit tries its other
 * factories.
 */
package calladapter;

import kotlinx.coroutines.flow.Flow;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import kotlin.Result;

import kotlin.jvm.internal.Intrinsics;

public final class CallAdapterFactory extends CallAdapter.Factory {
    @Override
    public final CallAdapter<?, ?> get(Type returnType,
                              Annotation[] annotations,
                              Retrofit retrofit) {
        CallAdapter<?, ?> adapter;

        Intrinsics.checkNotNullParameter(returnType, "returnType");
        Intrinsics.checkNotNullParameter(annotations, "annotations");
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");

        // Only a parameterized raw Call whose type argument is itself parameterized goes further;
        // Call<String> returns null at the second type check.
        if (!Intrinsics.areEqual(Call.class, getRawType(returnType))) {
            return null;
        }

        if (!(returnType instanceof ParameterizedType)) {
            return null;
        }

        Type responseType = getParameterUpperBound(0, (ParameterizedType) returnType);
        if (!(responseType instanceof ParameterizedType)) {
            return null;
        }

        // For Call<Result<User>> this is User, the upper bound of Result's first argument, so
        // Call<Result<? extends User>> also gives User.
        Type successBodyType = getParameterUpperBound(0, (ParameterizedType) responseType);
        Class rawResponseType = getRawType(responseType);

        if (Intrinsics.areEqual(rawResponseType, Result.class)) {
            Intrinsics.checkNotNullExpressionValue(successBodyType, "successBodyType");
            adapter = new ResultCallAdapter<>(successBodyType);
        } else if (Intrinsics.areEqual(rawResponseType, Flow.class)) {
            // The Flow adapter receives the whole Flow type, such as Flow<List<User>>, and not its
            // inner argument.
            adapter = new ResourceCallAdapter<>(responseType);
        } else {
            return null;
        }

        return adapter;
    }
}
