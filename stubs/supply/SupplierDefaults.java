// Stand-in for the defaults holder of GMS measurement's internal flag suppliers (not served): each flag's
// default value by flag name.
package supply;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class SupplierDefaults {
    public static final Map<String, Object> values = new ConcurrentHashMap<>();
}
