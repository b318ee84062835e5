// Stand-in for the Kotlin map helpers (mapCapacity, plus).
package maps;

import java.util.LinkedHashMap;
import java.util.Map;
import pairs.ValuePair;

public final class MapUtils {
    /** A HashMap capacity that holds expectedSize entries at load factor 0.75. */
    public static int capacityFor(int expectedSize) {
        return (int) Math.ceil(expectedSize / 0.75);
    }

    @SuppressWarnings("unchecked")
    public static <K, V> Map<K, V> plus(Map<? extends K, ? extends V> map, ValuePair pair) {
        LinkedHashMap<K, V> result = new LinkedHashMap<>(map);
        result.put((K) pair.first, (V) pair.second);
        return result;
    }
}
