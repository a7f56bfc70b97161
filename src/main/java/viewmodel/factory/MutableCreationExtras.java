package viewmodel.factory;

import kotlin.jvm.internal.Intrinsics;

public final class MutableCreationExtras extends CreationExtras {
    public MutableCreationExtras(CreationExtras creationExtras) {
        Intrinsics.checkNotNullParameter(creationExtras, "initialExtras");
        // Every entry of the given extras is copied in when this object is built.
        this.map.putAll(creationExtras.map);
    }

    // Starts from the empty extras; the argument is not used.
    public MutableCreationExtras(int i) {
        this(Empty.INSTANCE);
    }
}
