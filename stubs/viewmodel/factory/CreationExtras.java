// Stand-in for androidx.lifecycle CreationExtras (lifecycle 2.5; its map is internal): extras kept in map.
package viewmodel.factory;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Unlike androidx CreationExtras, this stub has no abstract get(key) for reading an extra.
 */
public abstract class CreationExtras {
    public final Map<Object, Object> map = new LinkedHashMap<>();
}
