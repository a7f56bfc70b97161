package cd;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class a_2 {
    public final List<Object> a;

    /**
     * Delegates with a null argument; the list starts out empty either way.
     */
    public a_2() {
        this(null);
    }

    // The argument is not stored; the list always starts out empty.
    public a_2(final Object i) {
        this.a = new ArrayList<>();
    }

    @Override
    public final String toString() {
        return new StringBuilder("DefinitionParameters").append(CollectionsKt.toList(this.a)).toString();
    }
}
