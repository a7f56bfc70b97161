// Stand-in for GMS measurement's deferred referrer (not served), shrunk w5.r7_2: b() a referrer time is stored,
// c() it is older than a day.
package w5;

public final class r7_2 {
    public final p4_2 a;

    public r7_2(p4_2 a) {
        this.a = a;
    }

    public boolean b() {
        return a.r().L.a() > 0;
    }

    public boolean c() {
        return b() && System.currentTimeMillis() - a.r().L.a() > 86_400_000L;
    }
}
