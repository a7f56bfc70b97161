/*
 * On d(), gives the uploader's event store the events through O. It then calls X with a time
 * computed at run time as clock g.a() plus delayMillis, for the held transport context.
 */
package app.upload;

import m4.s_2;
import u4.a_2;

public final class ClearAndRescheduleTask implements a_2.a_3 {
    public final Uploader uploader;
    public final Iterable events;
    public final s_2 transportContext;
    public final long delayMillis;

    public ClearAndRescheduleTask(Uploader uploader, Iterable events, s_2 transportContext, long delayMillis) {
        this.uploader = uploader;
        this.events = events;
        this.transportContext = transportContext;
        this.delayMillis = delayMillis;
    }

    @Override
    public final Object d() {
        uploader.c.O(this.events);
        // Example: if g.a() returns 1000 and delayMillis is 500, X receives 1500.
        uploader.c.X(uploader.g.a() + this.delayMillis, this.transportContext);
        return null;
    }
}
