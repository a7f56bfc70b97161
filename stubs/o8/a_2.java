// Stand-in for Firebase Messaging's MessagingClientEventExtension (not served), shrunk o8.a_2: the event it logs.
package o8;

public final class a_2 {
    public final String event;

    public a_2(String event) {
        this.event = event;
    }
}
