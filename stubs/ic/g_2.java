// Stand-in for OkHttp's connection pool (internal), shrunk ic.g_2: builds the served RealConnectionPool on
// the given runner with OkHttp's defaults, 5 idle connections kept alive 5 time units.
package ic;

import java.util.concurrent.TimeUnit;

import okhttp3.internal.connection.RealConnectionPool;

public final class g_2 {
    public final RealConnectionPool pool;

    public g_2(hc.d_2 taskRunner, TimeUnit timeUnit) {
        this.pool = new RealConnectionPool(taskRunner.runner, 5, 5L, timeUnit);
    }
}
