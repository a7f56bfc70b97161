// Stand-in for DataTransport's LogEventDropped (not served): the reasons an event is dropped.
package com.google.android.datatransport.runtime.firebase.transport;

public final class LogEventDropped {
    /**
     * Only INVALID_PAYLOD is defined here, while DataTransport's Reason lists further drop
     * reasons.
     */
    public enum Reason {
        INVALID_PAYLOD
    }
}
