/*
 * Holds a mutable list of values and prints them after its class name.
 */
package cd;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class DefinitionParameters {
    public final List<Object> values;

    /**
     * Delegates with a null argument; the list starts out empty either way.
     */
    public DefinitionParameters() {
        this(null);
    }

    // The argument is not stored; the list always starts out empty.
    public DefinitionParameters(final Object unused) {
        this.values = new ArrayList<>();
    }

    @Override
    public final String toString() {
        // A copy of the list is printed: two values a and b give "DefinitionParameters[a, b]", and
        // an empty list gives "DefinitionParameters[]".
        return new StringBuilder("DefinitionParameters").append(CollectionsKt.toList(this.values)).toString();
    }
}
