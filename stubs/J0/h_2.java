// Stand-in for the background-work library's input data builder.
package J0;

import java.util.HashMap;
import java.util.Map;

public final class h_2 {
    public final Map<String, Object> a;

    public h_2(int initialCapacity) {
        a = new HashMap<>(initialCapacity);
    }

    public void c(Map<String, ?> values) {
        a.putAll(values);
    }

    public j b() {
        return new j(a);
    }
}
