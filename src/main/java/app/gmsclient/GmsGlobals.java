/*
 * Shared static lock, counter and initialization flag, the flag guarded by lock.
 */
package app.gmsclient;

import javax.annotation.concurrent.GuardedBy;

public final class GmsGlobals {
    public static final Object lock = new Object();
    public static int refCount = 0;
    @GuardedBy("lock")
    public static boolean initialized = false;
}
