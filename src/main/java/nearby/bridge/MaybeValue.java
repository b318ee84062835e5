/*
 * Abstract optional value: isPresent says whether a value is held, and get returns it.
 */
package nearby.bridge;

import java.io.Serializable;

public abstract class MaybeValue implements Serializable {
    public abstract Object get();

    public abstract boolean isPresent();

    public MaybeValue() {
    }
}
