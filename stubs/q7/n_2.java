// Stand-in for Crashlytics' report BinaryImage (not served), under its shrunk name q7.n_2, made
// through its builder: base address, size, name and uuid.
package q7;

public final class n_2 {
    public final long baseAddress;
    public final long size;
    public final String name;
    public final String uuid;

    public n_2(long baseAddress, long size, String name, String uuid) {
        this.baseAddress = baseAddress;
        this.size = size;
        this.name = name;
        this.uuid = uuid;
    }

    public static final class a_2 {
        public long a;
        public long b;
        public String c;
        public String d;

        public n_2 a() {
            // Only name is checked; Crashlytics also requires base address and size.
            if (c == null) {
                throw new IllegalStateException("Missing required properties: name");
            }
            return new n_2(a, b, c, d);
        }
    }
}
