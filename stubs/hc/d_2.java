// Stand-in for OkHttp's TaskRunner (internal), shrunk hc.d_2: i holds the served shared TaskRunner.INSTANCE.
package hc;

import okhttp3.internal.concurrent.TaskRunner;

public final class d_2 {
    public static final d_2 i = new d_2(TaskRunner.INSTANCE);

    public final TaskRunner runner;

    public d_2(TaskRunner runner) {
        this.runner = runner;
    }
}
