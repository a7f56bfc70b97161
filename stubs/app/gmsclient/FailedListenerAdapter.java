// Stand-in for GMS base's connection-failed adapter (not public): holds the app's listener for the client.
package app.gmsclient;

public final class FailedListenerAdapter {
    public final e5.i_2 listener;

    public FailedListenerAdapter(e5.i_2 listener) {
        this.listener = listener;
    }
}
