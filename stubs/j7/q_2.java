// Stand-in for Firebase's OptionalProvider (not served), shrunk j7.q_2: a holds the handler waiting for the
// value, b the provider, d the provider that gives nothing.
package j7;

public final class q_2 {
    public static final h8.b_2 d = () -> null;

    public h8.a_2.a_3 a;
    public volatile h8.b_2 b;

    public q_2(h8.a_2.a_3 handler, h8.b_2 provider) {
        this.a = handler;
        this.b = provider;
    }
}
