// Stand-in for the background-work library's immutable input data.
package J0;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class j {
    public final Map<String, Object> a_4;

    public j(Map<String, ?> values) {
        a_4 = Collections.unmodifiableMap(new HashMap<>(values));
    }

    public int b(int defaultValue, String key) {
        Object v = a_4.get(key);
        return v instanceof Number ? ((Number) v).intValue() : defaultValue;
    }

    public long c(String key, long defaultValue) {
        Object v = a_4.get(key);
        return v instanceof Number ? ((Number) v).longValue() : defaultValue;
    }
}
