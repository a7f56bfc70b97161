// Stand-in for a GMS measurement flag (not served), shrunk w5.w2_2: a is its name, a(value) the value or the default.
package w5;

public final class w2_2 {
    public final String a;
    private final Object defaultValue;

    public w2_2(String name, Object defaultValue) {
        this.a = name;
        this.defaultValue = defaultValue;
    }

    public Object a(Object value) {
        return value == null ? defaultValue : value;
    }
}
