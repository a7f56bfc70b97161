/*
 * On d(), calls the event store's X with a time of clock g.a() plus delayMillis and the transport
 * context.
 */
package app.upload;

import m4.s_2;
import u4.a_2;

public final class RescheduleTask implements a_2.a_3 {
    public final Uploader uploader;
    public final s_2 transportContext;
    public final long delayMillis;

    public RescheduleTask(Uploader uploader, s_2 transportContext, long delayMillis) {
        this.uploader = uploader;
        this.transportContext = transportContext;
        this.delayMillis = delayMillis;
    }

    @Override
    public final Object d() {
        // The time is taken when d() runs, not at construction. A clock of 2000 with a delay of
        // 300 passes 2300.
        uploader.c.X(uploader.g.a() + this.delayMillis, this.transportContext);
        return null;
    }
}
