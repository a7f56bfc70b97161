// Stand-in for DataTransport's TransportContext (not served), under its shrunk name m4.s_2: backend
// name, extras and priority, made through its builder.
package m4;

import com.google.android.datatransport.Priority;

/**
 * Unlike DataTransport's built TransportContext, which compares by value, neither this class nor
 * the builder's result overrides equals, so two contexts with the same fields are not equal.
 */
public class s_2 {
    public final String backendName;
    public final byte[] extras;
    public final Priority priority;

    protected s_2() {
        this(null, null, Priority.DEFAULT);
    }

    public s_2(String backendName, byte[] extras, Priority priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }

    public static Builder a() {
        return new Builder();
    }

    public static final class Builder {
        public String backendName;
        public byte[] b;
        public Priority priority = Priority.DEFAULT;

        public Builder b(String backendName) {
            this.backendName = backendName;
            return this;
        }

        public Builder c(Priority priority) {
            this.priority = priority;
            return this;
        }

        public s_2 a() {
            if (backendName == null) {
                throw new IllegalStateException("Missing required properties: backendName");
            }
            return new s_2(backendName, b, priority);
        }
    }
}
