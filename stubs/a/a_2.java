// Stand-in for the Kotlin collections helper listOf(element).
package a;

import java.util.Collections;
import java.util.List;

public final class a_2 {
    public static <T> List<T> z(T item) {
        return Collections.singletonList(item);
    }
}
