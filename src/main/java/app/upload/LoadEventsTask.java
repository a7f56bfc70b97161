/*
 * Wraps a single read from the uploader's event store: d() returns c.y for the held transport
 * context, unchanged.
 */
package app.upload;

import m4.s_2;
import u4.a_2;

public final class LoadEventsTask implements a_2.a_3 {
    public final Uploader uploader;
    public final s_2 transportContext;

    public LoadEventsTask(Uploader uploader, s_2 transportContext) {
        this.uploader = uploader;
        this.transportContext = transportContext;
    }

    @Override
    public final Object d() {
        return this.uploader.c.y(this.transportContext);
    }
}
