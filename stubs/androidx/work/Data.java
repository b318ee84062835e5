// Stand-in for the background-work library's immutable input data and its builder.
package androidx.work;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class Data {
    private final Map<String, Object> values;

    public Data(Map<String, ?> values) {
        this.values = Collections.unmodifiableMap(new HashMap<>(values));
    }

    public Map<String, Object> getKeyValueMap() {
        return values;
    }

    public int getInt(String key, int defaultValue) {
        Object v = values.get(key);
        // Any Number converts here; the library's Data gives the default unless the value is an
        // Integer.
        return v instanceof Number ? ((Number) v).intValue() : defaultValue;
    }

    public long getLong(String key, long defaultValue) {
        Object v = values.get(key);
        return v instanceof Number ? ((Number) v).longValue() : defaultValue;
    }

    public static final class Builder {
        private final Map<String, Object> values = new HashMap<>();

        public Builder putInt(String key, int value) {
            values.put(key, value);
            return this;
        }

        public Builder putAll(Map<String, ?> values) {
            this.values.putAll(values);
            return this;
        }

        public Data build() {
            return new Data(values);
        }
    }
}
