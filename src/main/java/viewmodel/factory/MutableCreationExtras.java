package viewmodel.factory;

import kotlin.jvm.internal.Intrinsics;

public final class MutableCreationExtras extends CreationExtras {
    public MutableCreationExtras(CreationExtras initialExtras) {
        Intrinsics.checkNotNullParameter(initialExtras, "initialExtras");
        // Every entry of the given extras is copied in when this object is built.
        this.map.putAll(initialExtras.map);
    }

    // Starts from the empty extras; the argument is not used.
    public MutableCreationExtras(int unused) {
        this(Empty.INSTANCE);
    }
}
