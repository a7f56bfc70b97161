// Stand-in for GMS base's connection-callbacks adapter (not public): holds the app's listener for the client.
package app.gmsclient;

public final class ConnectedCallbackAdapter {
    public final e5.c listener;

    public ConnectedCallbackAdapter(e5.c listener) {
        this.listener = listener;
    }
}
