/*
 * A MaybeValue that always reports a value, a Pair. equals and hashCode defer to the pair, and
 * toString prints it as Optional.of(...). The pair must not be null, because equals, hashCode and
 * toString all dereference it.
 */
package nearby.bridge;

import android.util.Pair;

import text.StringFormatter;

public final class PresentValue extends MaybeValue {
    public final Pair value;

    public PresentValue(Pair pair) {
        this.value = pair;
    }

    @Override // nearby.bridge.MaybeValue
    public final Object get() {
        return this.value;
    }

    @Override // nearby.bridge.MaybeValue
    public final boolean isPresent() {
        return true;
    }

    @Override
    public final boolean equals(Object object) {
        if (object instanceof PresentValue) {
            return this.value.equals(((PresentValue) object).value);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Both sides add the same fixed offset, so equal pairs still give equal hashes.
        return this.value.hashCode() + 1502476572;
    }

    @Override // java.lang.Object
    public final String toString() {
        return StringFormatter.join("Optional.of(", this.value.toString(), ")");
    }
}
