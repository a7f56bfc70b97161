// Stand-in for GMS measurement's Optional (not served): c() is absent, d(value) present; b() tells, a() reads.
package com.google.android.gms.internal.measurement;

public final class zzid {
    private static final zzid ABSENT = new zzid(null);
    private final Object value;

    private zzid(Object value) {
        this.value = value;
    }

    public static zzid c() {
        return ABSENT;
    }

    public static zzid d(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return new zzid(value);
    }

    public boolean b() {
        return value != null;
    }

    public Object a() {
        if (value == null) {
            throw new IllegalStateException("Optional.get() cannot be called on an absent value");
        }
        return value;
    }
}
