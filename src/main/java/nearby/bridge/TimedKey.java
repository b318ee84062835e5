/*
 * Immutable key pairing a name with a timestamp. Two keys are equal when the names match, with
 * null matching null, and the timestamps are equal. hashCode combines the same two fields, so
 * equal keys hash alike.
 */
package nearby.bridge;

import java.util.Arrays;

import com.google.android.gms.common.internal.Objects;

public final class TimedKey {
    public final String name;
    public final long timestamp;

    public TimedKey(String name, long timestamp) {
        this.name = name;
        this.timestamp = timestamp;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == null) {
            return false;
        }
        if (this == object) {
            return true;
        }
        if (object instanceof TimedKey) {
            TimedKey key = (TimedKey) object;
            if (Objects.equal(this.name, key.name)) {
                // The long is boxed so Objects.equal can compare it.
                if (Objects.equal(this.timestamp, key.timestamp)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode counts a null name as 0, which agrees with equals accepting two null
        // names.
        return Arrays.hashCode(new Object[]{this.name, Long.valueOf(this.timestamp)});
    }
}
