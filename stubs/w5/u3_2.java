// Stand-in for GMS measurement's long preference (not served), shrunk w5.u3_2: stores one long.
package w5;

public final class u3_2 {
    private long value;

    public long a() {
        return value;
    }

    public void b(long value) {
        this.value = value;
    }
}
