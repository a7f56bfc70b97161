// Stand-in for a GMS measurement internal flag supplier (not served): s is the shared supplier, a() gives
// its flag set, made on first use, and i() reads the flag. No flag service is served, so a flag reads its
// default (off).
package com.google.android.gms.internal.measurement;

public final class m_2 {
    public static final m_2 s = new m_2();

    private Flags flags;

    public synchronized Flags a() {
        if (flags == null) {
            flags = new Flags(Boolean.FALSE);
        }
        return flags;
    }

    public static final class Flags {
        private final Object value;

        Flags(Object defaultValue) {
            this.value = defaultValue;
        }

        public Object i() {
            return value;
        }
    }
}
