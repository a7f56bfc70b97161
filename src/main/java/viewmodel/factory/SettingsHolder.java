/*
 * Holds one untyped value whose required type depends on its use. parseSettings casts it to a1.d_2
 * and b casts it to i7_2, so an instance only works with the method that matches what it was built
 * with.
 */
package viewmodel.factory;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.internal.concurrent.TaskRunner;
import okhttp3.internal.connection.RealConnectionPool;

import w5.i7_2;
import w5.m3_2;

import wb.x_2;

public final class SettingsHolder implements m3_2 {
    public Object value;

    // Kind 5 holds a value built with a one-minute time unit, kind 6 an empty set, any other kind an empty list.
    public SettingsHolder(int kind) {
        if (kind != 5) {
            if (kind != 6) {
                this.value = new ArrayList();
            } else {
                this.value = new LinkedHashSet();
            }
        } else {
            // An okhttp connection pool on the shared task runner, keeping at most five idle
            // connections alive for five minutes.
            this.value = new RealConnectionPool(TaskRunner.INSTANCE, 5, 5L, TimeUnit.MINUTES);
        }
    }

    public SettingsHolder(Object value) {
        this.value = value;
    }

    public SettingsHolder(TimeUnit timeUnit) {
        Intrinsics.checkNotNullParameter(timeUnit, "timeUnit");
        this.value = new RealConnectionPool(TaskRunner.INSTANCE, 5, 5L, timeUnit);
    }

    public final w7.e_2 parseSettings(JSONObject jsonObject) throws JSONException {
        // settings_version must be present, or getInt throws JSONException. A version of exactly 3
        // selects a1.d_2; any other version selects x_2.
        return (jsonObject.getInt("settings_version") != 3 ? new x_2() : new a1.d_2()).d((a1.d_2) this.value, jsonObject);
    }

    @Override
    public final void b(String str, int i, Throwable throwable, byte[] bytes, Map map) {
        ((i7_2) this.value).l(str, i, throwable, bytes, map);
    }
}
