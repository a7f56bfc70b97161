// Stand-in for DataTransport's SQLite event store (not served), under its shrunk name t4.r_2: only
// the protobuf encoding it uses, the row-mapping function type and the metadata pair it collects.
package t4;

import java.util.Objects;

public final class r_2 {
    public static final j4.b_2 w = new j4.b_2("proto");

    /** Maps one value (a cursor, for the store) to a result. */
    public interface a_2<T, U> {
        U apply(T t);
    }

    /** One key/value metadata pair of an event. */
    public static final class b_2 {
        public final String key;
        public final String value;

        public b_2(String key, String value) {
            this.key = key;
            this.value = value;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof b_2 && Objects.equals(key, ((b_2) other).key) && Objects.equals(value, ((b_2) other).value);
        }

        @Override
        public int hashCode() {
            return Objects.hash(key, value);
        }
    }
}
