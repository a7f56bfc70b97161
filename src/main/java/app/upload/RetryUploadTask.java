/*
 * On d(), hands the transport context to uploader.d with the next attempt number.
 */
package app.upload;

import m4.s_2;
import u4.a_2;

public final class RetryUploadTask implements a_2.a_3 {
    public final Uploader uploader;
    public final s_2 transportContext;
    public final int attemptNumber;

    public RetryUploadTask(Uploader uploader, s_2 transportContext, int attemptNumber) {
        this.uploader = uploader;
        this.transportContext = transportContext;
        this.attemptNumber = attemptNumber;
    }

    @Override
    public final Object d() {
        // Only the argument is incremented, so an attemptNumber of 2 passes 3 and the field keeps
        // 2.
        uploader.d.a(this.transportContext, this.attemptNumber + 1);
        return null;
    }
}
