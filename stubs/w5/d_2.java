// Stand-in for GMS measurement's config (not served), shrunk w5.d_2: t is the per-app store (set by the upload
// manager at start-up), i() the most default event parameters kept (25, the service's limit).
package w5;

public final class d_2 {
    public i4_2 t;
    public int maxDefaultEventParams = 25;

    public int i() {
        return maxDefaultEventParams;
    }
}
