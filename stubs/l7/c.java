// Stand-in for Crashlytics' deferred native component holder (not served), under its shrunk name
// l7.c: the component once it is available.
package l7;

import java.util.concurrent.atomic.AtomicReference;

public final class c {
    public final AtomicReference<a_2> b = new AtomicReference<>(null);
}
