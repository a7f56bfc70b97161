// Stand-in for an R8 lambda (not public), shrunk androidx.window.layout.o_2: kind 1 is the direct executor
// Runnable::run.
package androidx.window.layout;

import java.util.concurrent.Executor;

public final class o_2 implements Executor {
    private final int kind;

    public o_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Runnable runnable) {
        runnable.run();
    }
}
