// Stand-in for GMS measurement's service connection (not served), shrunk w5.m6_2: a is "connecting", c the client.
package w5;

public final class m6_2 {
    public volatile boolean a;
    public final n6_2 c;

    public m6_2(n6_2 c) {
        this.c = c;
    }
}
